/*
 * Maps sixteen names to consecutive int ids from 0 to 15, with _all taking 0. Other code can then
 * refer to each name by a fixed constant instead of a bare number.
 */
package jp.co.garsazo.facelink;

public class BR {
  public static final int _all = 0;
  public static final int actionbar = 1;
  public static final int alertDialog = 2;
  public static final int caputurePhoto = 3;
  public static final int faceCheck = 4;
  public static final int faceCheckFinish = 5;
  public static final int faceCheckResult = 6;
  public static final int login = 7;
  public static final int memberList = 8;
  public static final int memberListCell = 9;
  public static final int menu = 10;
  public static final int preview = 11;
  public static final int selectAllStudent = 12;
  public static final int selectCandidate = 13;
  public static final int setting = 14;
  public static final int standby = 15;
}
