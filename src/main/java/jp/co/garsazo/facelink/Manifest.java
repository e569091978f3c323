/*
 * Holds one permission name string as a nested constant.
 */
package jp.co.garsazo.facelink;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "jp.co.garsazo.facelink.sample.permission.C2D_MESSAGE";
  }
}
