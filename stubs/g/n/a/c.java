package g.n.a;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stub for androidx.fragment.app.DialogFragment under its shrunk name: hands on to the real class.
 * Each lifecycle bridge goes both ways: the real method calls the shrunk one, whose default calls
 * the real super method, so a subclass may override either name. An override that calls super
 * must use the name it overrides.
 */
public abstract class c extends DialogFragment {
  /** onCreate */
  public void O(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    O(savedInstanceState);
  }

  /** onCreateView */
  public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return P(inflater, container, savedInstanceState);
  }

  /** onStart */
  public void Z() {
    super.onStart();
  }

  @Override
  public void onStart() {
    Z();
  }

  /** onViewCreated */
  public void b0(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    b0(view, savedInstanceState);
  }

  /** setStyle */
  public void w0(int style, int theme) {
    setStyle(style, theme);
  }

  /** show */
  public void x0(FragmentManager manager, String tag) {
    show(manager, tag);
  }

  /** getContext */
  public Context n() {
    return getContext();
  }

  /** getResources */
  public Resources z() {
    return getResources();
  }
}
