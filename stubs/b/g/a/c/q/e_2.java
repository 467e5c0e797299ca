package b.g.a.c.q;

import com.google.android.gms.tasks.OnFailureListener;

/** Stub for Play services' OnFailureListener under its shrunk name: the real interface. */
public interface e_2 extends OnFailureListener {
}
