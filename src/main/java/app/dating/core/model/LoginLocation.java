package app.dating.core.model;

import java.io.Serializable;

/**
 * The location handed to the login screens in their arguments.
 */
public class LoginLocation implements Serializable {
}
