/*
 * Uploads a JPEG image together with school and user identifiers as a multipart form to a
 * session-tagged endpoint. The response gives a key, a transaction key and a list of candidate
 * items. Param.toMap supplies the text parts, and createPostRequest replaces the base form builder
 * so that it can add the image as a file part. The base response constructor parses the reply
 * through prepare and parseResponse.
 */
package jp.co.garsazo.facelink.api.module;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.garsazo.facelink.api.ApiBase;
import jp.co.garsazo.facelink.api.ApiParamBase;
import jp.co.garsazo.facelink.api.ApiResponseBase;
import jp.co.garsazo.facelink.api.item.ApiItemCandidates;
import jp.co.garsazo.facelink.common.AppConsts;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiGetCandidates extends ApiBase{

  @Override
  protected String getEndpoint() {
    // The session is read each time the request is built.
    return addSession("sample");
  }

  @Override
  protected RequestType getType() {
    return RequestType.POST;
  }

  @Override
  protected Request createPostRequest() {
    // mParam must be an ApiGetCandidates.Param, or this cast throws ClassCastException.
    final Param param = (Param)mParam;

    // The text parts come from the map so that their names match toMap. "serial" is not put by
    // this Param, so its value is whatever the base map holds under that key.
    Map<String, String> paramMap = mParam.toMap();

    // The file name is "image_", then the current time in milliseconds, then ".jpg". The bytes are
    // sent as they are, labelled image/jpeg.
    RequestBody requestBody = new MultipartBody.Builder()
                                  .setType(MultipartBody.FORM)
                                  .addFormDataPart("serial", paramMap.get("serial"))
                                  .addFormDataPart("school_id", paramMap.get("school_id"))
                                  .addFormDataPart("user_id", paramMap.get("user_id"))
                                  .addFormDataPart("school_code", paramMap.get("school_code"))
                                  .addFormDataPart("retry", paramMap.get("retry"))
                                  .addFormDataPart("trunsuction_key", paramMap.get("trunsuction_key"))
                                  .addFormDataPart("image",
                                                   "image_" + System.currentTimeMillis() + ".jpg",
                                                   RequestBody.create(MediaType.parse("image/jpeg"), param.image))
                                  .build();

    // Every value travels in the body, so the URL carries only the session.
    Request request = new Request.Builder()
                          .url(AppConsts.API_BASE_URL + getEndpoint())
                          .post(requestBody)
                          .build();

    return request;
  }

  public static class Param extends ApiParamBase {
    public String schoolId;
    /**
     * Sent as text, so a retry of 2 becomes "2".
     */
    public int retry;
    public String transactionKey;
    public String userId;
    public String schoolCode;
    /**
     * Kept out of toMap because it is sent only as the file part.
     */
    public byte[] image;

    public Map<String, String> toMap() {
      Map<String, String> map = super.toMap();

      map.put("school_id", schoolId);
      map.put("retry", String.valueOf(retry));
      // Uses the same key name that Response reads back from "data".
      map.put("trunsuction_key", transactionKey);
      map.put("user_id", userId);
      map.put("school_code", schoolCode);

      return map;
    }
  }

  public static class Response extends ApiResponseBase {

    public String key;
    public String transactionKey;
    /**
     * Empty when the reply lists no candidates, and null when the body was not JSON.
     */
    public List<ApiItemCandidates> candidates;

    public Response(int status, String response) {
      super( status, response);
    }

    @Override
    protected void prepare() {
      super.prepare();
      candidates = new ArrayList<>();
    }

    @Override
    protected void parseResponse(JSONObject data) {
      super.parseResponse(data);

      // An error answer may have no "data". Then the keys stay null and the list empty.
      final JSONObject dataObj = data.optJSONObject("data");
      if (dataObj == null) {
        return;
      }
      key = dataObj.optString("key");
      transactionKey = dataObj.optString("trunsuction_key");
      // A missing array leaves the list empty. A non-object entry yields an item with all fields
      // null, so the list is as long as the array.
      JSONArray candidatesArray = dataObj.optJSONArray("candidates");
      if (candidatesArray != null) {
        for (int i=0;i<candidatesArray.length();i++) {
          final JSONObject obj = candidatesArray.optJSONObject(i);
          candidates.add(new ApiItemCandidates(obj));
        }
      }
    }
  }
}
