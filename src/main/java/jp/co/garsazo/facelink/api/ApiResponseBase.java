package jp.co.garsazo.facelink.api;

import jp.co.garsazo.facelink.common.AppConsts;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponseBase {
  public int status;
  public int code;
  public String message;

  public ApiResponseBase() {
  }

  public ApiResponseBase(int status, String response) {

    try {
      this.status = status;
      final JSONObject data = new JSONObject(response);

      // prepare runs inside this constructor, before parseResponse. Subclass field initializers
      // run only after it returns and would replace parsed data, so lists are created in prepare.
      // If the body is not JSON, neither runs and those lists stay null, and code is -1.
      prepare();
      parseResponse(data);

    } catch (JSONException e) {
      code = AppConsts.RESPONSE_CODE_NG;
      e.printStackTrace();
    }
  }

  protected void prepare() {
  }

  protected void parseResponse(JSONObject data) {
    try {
      // A missing or non-integer code becomes -1, so responseIsOK is false.
      code = data.has("code") ? data.getInt("code") : AppConsts.RESPONSE_CODE_NG;
    } catch (JSONException e) {
      code = AppConsts.RESPONSE_CODE_NG;
    }

    try {
      message = data.has("message") ? data.getString("message") : "";
    } catch (JSONException e) {
      message = "";
    }
  }

  public boolean responseIsOK() {
    // Needs both the server code 0 and HTTP status 200.
    return this.code == AppConsts.RESPONSE_CODE_OK && this.status == AppConsts.RESPONSE_STATUS_OK;
  }

  public boolean isSessionOut() {
    return this.code == AppConsts.RESPONSE_CODE_SESSION_OUT;
  }
}
