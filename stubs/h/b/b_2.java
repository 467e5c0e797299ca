package h.b;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Stub for butterknife.internal.DebouncingOnClickListener under its shrunk name: doClick = a. */
public abstract class b_2 extends DebouncingOnClickListener {
  /** doClick */
  public abstract void a(View v);

  @Override
  public final void doClick(View v) {
    a(v);
  }
}
