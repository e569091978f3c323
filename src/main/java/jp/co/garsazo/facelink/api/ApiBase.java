/*
 * Base for every API call: a subclass supplies the request type and endpoint, and execute sends
 * the call in the background. execute first stores the param in mParam, then createRequest picks
 * the GET or POST builder by getType; both builders read mParam.toMap(). The result goes to the
 * caller's ApiCallBack. Subclasses can override createPostRequest to build a multipart body.
 */
package jp.co.garsazo.facelink.api;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import jp.co.garsazo.facelink.common.AppConsts;
import jp.co.garsazo.facelink.model.MemberData;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class ApiBase {

  /**
   * Replaced on each execute call and read by the builders, so createRequest only sees a param
   * after execute has set it.
   */
  protected ApiParamBase mParam;

  protected abstract RequestType getType();
  protected abstract String getEndpoint();

  public void execute(ApiParamBase param, final ApiCallBack callBack) {

    mParam = param;
    final Request request = createRequest();

    final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // 100 * 1000 ms is 100 seconds, used alike for connect, read and write.
    builder.connectTimeout(100 * 1000, TimeUnit.MILLISECONDS);
    builder.readTimeout(100 * 1000, TimeUnit.MILLISECONDS);
    builder.writeTimeout(100 *1000, TimeUnit.MILLISECONDS);
    OkHttpClient okHttpClient = builder.build();

    // The callbacks run on an OkHttp thread, not on the thread that called execute.
    okHttpClient.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        // Reached on transport failures such as a timeout, not on HTTP error statuses.
        callBack.onFailure(call, e);
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // Every HTTP status arrives here with the whole body read as text, so callers judge
        // success from code and body.
        callBack.onResponse(response.code(), response.body().string());
      }
    });
  }

  protected Request createRequest() {
    Request request = null;
    switch (getType()) {
      case GET: {
        request = createGetRequest();
      }
      break;
      case POST: {
        request = createPostRequest();
      }
      break;
    }

    return request;
  }

  protected Request createGetRequest() {
    StringBuilder sp = new StringBuilder();
    // The leading "?" makes the length 1, so a longer builder means a pair is already in. For
    // {a=1, b=2} this gives "?a=1&b=2", and the base URL and endpoint are then inserted in front.
    sp.append("?");

    for(Map.Entry<String, String> entry : mParam.toMap().entrySet()) {
      // separate query parameters
      if (sp.length() > 1) {
        sp.append("&");
      }
      sp.append(entry.getKey());
      sp.append("=");
      sp.append(entry.getValue());
    }
    sp.insert(0, AppConsts.API_BASE_URL + getEndpoint());
    String url = sp.toString();

    final Request request = new Request.Builder().url(url).build();

    return request;
  }

  protected Request createPostRequest() {
    FormBody.Builder formBuilder = new FormBody.Builder();
    for(Map.Entry<String, String> entry : mParam.toMap().entrySet()) {
      formBuilder.add(entry.getKey(), entry.getValue());
    }
    RequestBody formBody = formBuilder.build();

    Request request = new Request.Builder()
                          .url(AppConsts.API_BASE_URL + getEndpoint())
                          .post(formBody)
                          .build();

    return request;
  }

  /**
   * Reads the session when the endpoint is built, so "sample" becomes "sample?session=" followed
   * by the current session.
   */
  protected String addSession(String endpoint) {
    return endpoint + "?session=" + MemberData.getInstance().getSession();
  }

  public interface ApiCallBack {
    void onFailure(Call call, IOException e);
    void onResponse(int code, String response);
  }

  public enum RequestType {
    GET,
    POST
  }
}
