/*
 * Holds one member's user id, user code, names and kana names read from a JSON object. A missing
 * key gives an empty string and null data leaves every field null. Being Serializable, it can be
 * passed whole.
 */
package jp.co.garsazo.facelink.api.item;

import java.io.Serializable;

import org.json.JSONObject;

public class ApiItemMemberList implements Serializable {
  public String userId;
  public String userCode;
  public String lastName;
  public String firstName;
  public String lastNameKana;
  public String firstNameKana;

  public ApiItemMemberList( JSONObject data ) {
    if ( data != null ) {
      this.userCode = data.optString("user_code");
      this.lastName = data.optString("last_name");
      this.firstName = data.optString("first_name");
      this.lastNameKana = data.optString("last_name_kana");
      this.firstNameKana = data.optString("first_name_kana");
      this.userId = data.optString("user_id");
    }
  }
}
