package b.g.d.h0;

import java.util.concurrent.Callable;

/** Stub for the Callable of Firebase's setConfigSettingsAsync under its shrunk name: stores the settings. */
public final class f_2 implements Callable<Void> {
  final g_2 config;
  final h_2 settings;

  public f_2(g_2 config, h_2 settings) {
    this.config = config;
    this.settings = settings;
  }

  @Override
  public Void call() {
    synchronized (config) {
      config.settings = settings;
    }
    return null;
  }
}
