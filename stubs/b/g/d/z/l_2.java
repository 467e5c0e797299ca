package b.g.d.z;

/** Stub for Firebase Instance ID's InstanceIdResult under its shrunk name. */
public interface l_2 {
  /** getToken */
  String a();
}
