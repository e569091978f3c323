/*
 * Holds one candidate's user id, user code, names, kana names and a confidence score. It can be
 * built from a JSON object, from explicit values or from a Parcel. Being Parcelable, it can be
 * passed between Android components. writeToParcel and the private Parcel constructor must keep
 * one field order, or the fields are read back shifted.
 */
package jp.co.garsazo.facelink.api.item;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ApiItemCandidates implements Parcelable {
  public String userId;
  public String userCode;
  public String lastName;
  public String firstName;
  public String lastNameKana;
  public String firstNameKana;
  /**
   * Defaults to 0 when the key is missing or not numeric.
   */
  public double confidence;

  public ApiItemCandidates( JSONObject data ) {
    // With null data every string stays null and confidence 0.0. When data is present, a missing
    // key gives an empty string instead.
    if ( data != null ) {
      userCode = data.optString("user_code");
      lastName = data.optString("last_name");
      firstName = data.optString("first_name");
      lastNameKana = data.optString("last_name_kana");
      firstNameKana = data.optString("first_name_kana");
      confidence = data.optDouble("confidence", 0);
      userId = data.optString("user_id");
    }
  }

  public int describeContents() {
    // No file descriptors are written, so no content flags are set.
    return 0;
  }

  /**
   * Writes userCode, the names, the kana, confidence and then userId. A new field must go in here
   * and in the reader at the same position.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.userCode);
    dest.writeString(this.lastName);
    dest.writeString(this.firstName);
    dest.writeString(this.lastNameKana);
    dest.writeString(this.firstNameKana);
    dest.writeDouble(this.confidence);
    dest.writeString(this.userId);
  }

  // reads in the same order as writeToParcel
  private ApiItemCandidates(Parcel in) {
    this.userCode = in.readString();
    this.lastName = in.readString();
    this.firstName = in.readString();
    this.lastNameKana = in.readString();
    this.firstNameKana = in.readString();
    this.confidence = in.readDouble();
    this.userId = in.readString();
  }

  /**
   * Android uses this to rebuild instances and arrays from a Parcel.
   */
  public static final Parcelable.Creator<ApiItemCandidates> CREATOR = new Parcelable.Creator<ApiItemCandidates>() {
    public ApiItemCandidates createFromParcel(Parcel in) {
      return new ApiItemCandidates(in);
    }

    public ApiItemCandidates[] newArray(int size) {
      return new ApiItemCandidates[size];
    }
  };

  /**
   * userId is the last argument, although it is the first field.
   */
  public ApiItemCandidates(String userCode,
                           String lastName,
                           String firstName,
                           String lastNameKana,
                           String firstNameKana,
                           double confidence,
                           String userId) {
    this.userId = userId;
    this.userCode = userCode;
    this.lastName = lastName;
    this.firstName = firstName;
    this.lastNameKana = lastNameKana;
    this.firstNameKana = firstNameKana;
    this.confidence = confidence;
  }
}
