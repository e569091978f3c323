package jp.co.garsazo.facelink.api;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of every API Param. Subclasses call super.toMap() and add their own fields to the map it
 * returns.
 */
public class ApiParamBase {

  public Map<String, String> toMap() {
    // A new map on every call, so each Param can add to it freely. Insertion order is kept, so
    // "serial" comes first.
    Map<String, String> map = new LinkedHashMap<>();

    // 端末のシリアル番号
    map.put("serial", Build.SERIAL);

    return map;
  }
}
