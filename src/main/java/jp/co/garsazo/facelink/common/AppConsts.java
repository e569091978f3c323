/*
 * Gathers the app's shared constants: fragment keys, Intent extra keys, numeric response codes,
 * the HTTP success status, attendance flags, screen-transition codes and the API base URL with its
 * endpoint paths. Each fragment and parameter key equals its own name, so a key passed in one
 * place can be read back with the same constant in another.
 */
package jp.co.garsazo.facelink.common;

public class AppConsts {

    /**
     * FragmentキーID定義
     */
    public static final String FRAGMENT_KEY_STANDBY = "FRAGMENT_KEY_STANDBY";
    public static final String FRAGMENT_KEY_SETTING = "FRAGMENT_KEY_SETTING";
    public static final String FRAGMENT_KEY_MEMBER_LIST = "FRAGMENT_KEY_MEMBER_LIST";
    public static final String FRAGMENT_KEY_DIALOG = "FRAGMENT_KEY_DIALOG";
    public static final String FRAGMENT_FACE_CHECK_RESULT = "FRAGMENT_FACE_CHECK_RESULT";

    /**
     * Intentパラメータシリアライズキー
     */

    public static final String PARAM_KEY_PREVIEW_PICTURES = "PARAM_KEY_PREVIEW_PICTURES";
    public static final String PARAM_KEY_PREVIEW_MEMBER_DATA = "PARAM_KEY_PREVIEW_MEMBER_DATA";
    public static final String PARAM_KEY_FACE_CHECK_RESULT_PREV_FRAGMENT = "PARAM_KEY_FACE_CHECK_RESULT_PREV_FRAGMENT";
    public static final String PARAM_KEY_FACE_CHECK_FINISH_ATTENDANCE = "PARAM_KEY_FACE_CHECK_FINISH_ATTENDANCE";
    public static final String PARAM_KEY_FACE_CHECK_RESULT_INDEX = "PARAM_KEY_FACE_CHECK_RESULT_INDEX";
    public static final String PARAM_KEY_FACE_CHECK_RESULT_KEY = "PARAM_KEY_FACE_CHECK_RESULT_KEY";
    public static final String PARAM_KEY_FACE_CHECK_RESULT_DATA = "PARAM_KEY_FACE_CHECK_RESULT_DATA";
    public static final String PARAM_KEY_FACE_CHECK_RESULT_PICTURE = "PARAM_KEY_FACE_CHECK_RESULT_PICTURE";

    /**
     * ネットワークアクセスデータ型
     */
    public static final int RESPONSE_CODE_OK = 0;
    /**
     * These are the app's own result codes. They are separate from the HTTP status below.
     */
    public static final int RESPONSE_CODE_SESSION_OUT = 1;
    /**
     * Together with OK (0) and SESSION_OUT (1), NG (-1) gives three distinct app result values. A
     * check must tell all three apart, not just test for zero.
     */
    public static final int RESPONSE_CODE_NG = -1;

    public static final int RESPONSE_STATUS_OK = 200;

    /**
     * The attendance values are Strings ("1" attend, "0" leave). Compare them with equals, not
     * with ==.
     */
    public static final String RESPONSE_CODE_PUT_ATTENDANCE_ATTEND = "1";
    public static final String RESPONSE_CODE_PUT_ATTENDANCE_LEAVE = "0";

    /**
     * 画面遷移用列挙定義
     */
    public static final int PREV_FRAGMENT_CODE_SELECT_CANDIDATE = 1000;
    public static final int PREV_FRAGMENT_CODE_SELECT_ALL = 1001;

    /**
     * ネットワークアクセス先定義
     */
    public static final boolean API_DEV = false;
    /**
     * API_DEV is a compile-time constant, so only one branch of each conditional below is ever
     * used. The Java system property facelink.api_base_url, when set, replaces API_BASE_URL; it is
     * read once, when this class is initialised.
     */
    public static final String API_BASE_URL = System.getProperty("facelink.api_base_url", API_DEV ? "https://sample" : "https://sample");
    /**
     * The endpoint values are compile-time constant expressions, so classes that use them copy the
     * value in at compile time. Changing one means rebuilding those classes. API_BASE_URL is read
     * through System.getProperty, is not a compile-time constant, and so is not copied this way.
     */
    public static final String API_ENDPOINT_LOGIN = API_DEV ? "sample" : "sample";
    public static final String API_ENDPOINT_GET_CANDIDATES = API_DEV ? "sample" : "sample";
    public static final String API_ENDPOINT_PUT_ATTENDANCE = API_DEV ? "sample" : "sample";
    public static final String API_ENDPOINT_GET_MEMBER_LIST = API_DEV ? "sample" : "sample";
    public static final String API_ENDPOINT_PUT_PERSON_FACE = API_DEV ? "sample" : "sample";

}
