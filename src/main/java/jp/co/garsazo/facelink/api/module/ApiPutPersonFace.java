/*
 * Uploads one JPEG image for a user code, together with the user id and school code, as a
 * multipart form to a session-tagged endpoint. The text parts come from Param.toMap and the image
 * goes in a separate file part, as in ApiGetCandidates. The response keeps only the base code and
 * message.
 */
package jp.co.garsazo.facelink.api.module;

import java.util.Map;

import jp.co.garsazo.facelink.api.ApiBase;
import jp.co.garsazo.facelink.api.ApiParamBase;
import jp.co.garsazo.facelink.api.ApiResponseBase;
import jp.co.garsazo.facelink.common.AppConsts;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ApiPutPersonFace extends ApiBase{

  @Override
  protected String getEndpoint() {
    return addSession("sample");
  }

  @Override
  protected RequestType getType() {
    return RequestType.POST;
  }

  @Override
  protected Request createPostRequest() {
    // mParam must be this class's Param, or the cast throws ClassCastException.
    final Param param = (Param)mParam;

    // "serial" is not put by this Param, so its part takes whatever the base map holds under that
    // key.
    Map<String, String> paramMap = mParam.toMap();
    // The file name is "image_", then the current time in milliseconds, then ".jpg", with the
    // bytes labelled image/jpeg.
    RequestBody requestBody = new MultipartBody.Builder()
                                  .setType(MultipartBody.FORM)
                                  .addFormDataPart("serial", paramMap.get("serial"))
                                  .addFormDataPart("user_code", paramMap.get("user_code"))
                                  .addFormDataPart("user_id", paramMap.get("user_id"))
                                  .addFormDataPart("school_code", paramMap.get("school_code"))
                                  .addFormDataPart("image",
                                                   "image_" + System.currentTimeMillis() + ".jpg",
                                                   RequestBody.create(MediaType.parse("image/jpeg"), param.image))
                                  .build();

    Request request = new Request.Builder()
                          .url(AppConsts.API_BASE_URL + getEndpoint())
                          .post(requestBody)
                          .build();

    return request;
  }

  public static class Param extends ApiParamBase {
    public String userCode;
    public String userId;
    public String schoolCode;
    /**
     * Not in toMap; it reaches the server only as the file part.
     */
    public byte[] image;

    public Map<String, String> toMap() {
      Map<String, String> map = super.toMap();

      map.put("user_code", userCode);
      map.put("user_id", userId);
      map.put("school_code", schoolCode);

      return map;
    }
  }

  /**
   * Adds no fields, so success is judged by responseIsOK on the base code and status.
   */
  public static class Response extends ApiResponseBase {
    public Response(int status, String response) {
      super(status, response);
    }

    @Override
    protected void parseResponse(JSONObject data) {
      super.parseResponse(data);
    }
  }
}
