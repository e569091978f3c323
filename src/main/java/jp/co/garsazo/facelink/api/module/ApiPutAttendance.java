/*
 * Posts a user code, a key, a retry value, a transaction key, the school code and the user id as a
 * plain form to a session-tagged endpoint. The key and transaction key use the same wire names as
 * those ApiGetCandidates reads. The reply gives an attendance string.
 */
package jp.co.garsazo.facelink.api.module;

import java.util.Map;

import jp.co.garsazo.facelink.api.ApiBase;
import jp.co.garsazo.facelink.api.ApiParamBase;
import jp.co.garsazo.facelink.api.ApiResponseBase;

import org.json.JSONObject;

public class ApiPutAttendance extends ApiBase {

  @Override
  protected String getEndpoint() {
    return addSession("sample");
  }

  @Override
  protected RequestType getType() {
    return RequestType.POST;
  }

  public static class Param extends ApiParamBase {
    public String userCode;
    public String key;
    /**
     * A String here, unlike the int in ApiGetCandidates.Param, so the caller formats it.
     */
    public String retry;
    public String transactionKey;
    public String schoolCode;
    public String userId;

    public Map<String, String> toMap() {
      Map<String, String> map = super.toMap();

      map.put("user_code", userCode);
      map.put("key", key);
      map.put("retry", retry);
      // Same wire name that ApiGetCandidates sends and reads.
      map.put("trunsuction_key", transactionKey);
      map.put("school_code", schoolCode);
      map.put("user_id", userId);

      return map;
    }
  }

  public static class Response extends ApiResponseBase {
    public String attendance;

    public Response(int status, String response) {
      super(status, response);
    }

    @Override
    protected void parseResponse(JSONObject data) {
      super.parseResponse(data);

      // Only attendance is read beyond the base code and message. An error answer may have no
      // "data"; then attendance stays null.
      final JSONObject dataObj = data.optJSONObject("data");
      if (dataObj == null) {
        return;
      }
      attendance = dataObj.optString("attendance");
    }
  }
}
