package m.d;

import io.reactivex.Scheduler;

/** Stub for io.reactivex.Scheduler under its shrunk name: hands on to the real class. */
public abstract class n_2 extends Scheduler {
}
