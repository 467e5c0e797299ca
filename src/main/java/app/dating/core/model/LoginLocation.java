package app.dating.core.model;

import java.io.Serializable;

/**
 * The location handed to the login screens in their arguments: the device's last known position,
 * 0/0 while none is known. The sign-in stores it in the user's own record.
 */
public class LoginLocation implements Serializable {
    public double latitude;
    public double longitude;
}
