package g.n.a;

/**
 * Stub for androidx.fragment.app.BackStackRecord under its shrunk name: a transaction begun on
 * the wrapped manager (its real constructor is package-private).
 */
public class a extends r_2 {
  public a(j_2 manager) {
    super(manager.delegate.beginTransaction());
  }
}
