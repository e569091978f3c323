/*
 * Posts the id, password and school code as a plain form. Unlike the other calls, its endpoint
 * carries no session; the response supplies one in session. The response also holds the school id
 * and user id, plus an optional application revision number and URL.
 */
package jp.co.garsazo.facelink.api.module;

import java.util.Map;

import jp.co.garsazo.facelink.api.ApiBase;
import jp.co.garsazo.facelink.api.ApiParamBase;
import jp.co.garsazo.facelink.api.ApiResponseBase;

import org.json.JSONObject;

public class ApiLogin extends ApiBase{

  @Override
  protected String getEndpoint() {
    return "sample";
  }

  @Override
  protected RequestType getType() {
    return RequestType.POST;
  }

  public static class Param extends ApiParamBase {
    public String id;
    public String pass;
    public String schoolCode;

    public Map<String, String> toMap() {
      Map<String, String> map = super.toMap();

      map.put("id", id);
      // The field pass is sent under the name "password".
      map.put("password", pass);
      map.put("school_code", schoolCode);

      return map;
    }
  }

  public static class Response extends ApiResponseBase {
    public String schoolId;
    public String session;
    public String user_id;
    public String revision_no;
    public String url;

    public Response(int status, String response) {
      super( status, response);
    }

    @Override
    protected void parseResponse(JSONObject data) {
      super.parseResponse(data);

      final JSONObject dataObj = data.optJSONObject("data");
      // An error answer may have no "data". Then the fields stay null.
      if ( dataObj == null ) {
        return;
      }
      schoolId = dataObj.optString("school_id");
      session = dataObj.optString("session");
      user_id = dataObj.optString("user_id");
      // The "application" object is optional. Without it, revision_no and url stay null while the
      // other fields are still set.
      JSONObject appObj = dataObj.optJSONObject("application");
      if ( appObj != null ) {
        revision_no = appObj.optString("revision_no");
        url = appObj.optString("url");
      }
    }
  }
}
