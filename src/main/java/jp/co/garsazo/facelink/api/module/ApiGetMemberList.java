/*
 * Posts school and user identifiers as a plain form to a session-tagged endpoint, using the base
 * form builder. The reply's "data" array becomes a list of member items.
 */
package jp.co.garsazo.facelink.api.module;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.garsazo.facelink.api.ApiBase;
import jp.co.garsazo.facelink.api.ApiParamBase;
import jp.co.garsazo.facelink.api.ApiResponseBase;
import jp.co.garsazo.facelink.api.item.ApiItemMemberList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiGetMemberList extends ApiBase{

  @Override
  protected String getEndpoint() {
    return addSession("sample");
  }

  @Override
  protected RequestType getType() {
    return RequestType.POST;
  }

  public static class Param extends ApiParamBase {
    public String schoolId;
    public String userId;
    public String schoolCode;

    public Map<String, String> toMap() {
      Map<String, String> map = super.toMap();

      map.put("school_id", schoolId);
      map.put("user_id", userId);
      map.put("school_code", schoolCode);

      return map;
    }
  }

  public static class Response extends ApiResponseBase {
    /**
     * Created in prepare, so it is empty rather than null when the JSON has no array.
     */
    public List<ApiItemMemberList> memberList;

    public Response(int status, String response) {
      super( status, response);
    }

    @Override
    protected void prepare() {
      super.prepare();
      memberList = new ArrayList<>();
    }

    @Override
    protected void parseResponse(JSONObject data) {
      super.parseResponse(data);

      // Here "data" is an array, not an object. Non-object entries are skipped, so [{…}, 5, {…}]
      // gives two members.
      JSONArray dataArray = data.optJSONArray("data");
      if (dataArray != null) {
        for (int i=0;i<dataArray.length();i++) {
          final JSONObject obj = dataArray.optJSONObject(i);
          if ( obj != null ) {
            memberList.add(new ApiItemMemberList(obj));
          }
        }
      }
    }
  }
}
