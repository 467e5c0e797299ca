package b.g.a.c.q;

import com.google.android.gms.tasks.OnSuccessListener;

/** Stub for Play services' OnSuccessListener under its shrunk name: the real interface. */
public interface f_2<T> extends OnSuccessListener<T> {
}
