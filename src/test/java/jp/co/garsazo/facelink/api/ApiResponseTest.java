/*
 * Builds ApiResponseBase and the module Responses straight from a status and a hand-written body,
 * then asserts which public fields each one fills. Each test only calls a constructor and reads
 * the result, so tests share no state and need no network. The cases cover good answers, error
 * codes, bodies that are not JSON, keys that are missing, and data arrays that hold things other
 * than objects.
 */
package jp.co.garsazo.facelink.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.garsazo.facelink.api.item.ApiItemCandidates;
import jp.co.garsazo.facelink.api.item.ApiItemMemberList;
import jp.co.garsazo.facelink.api.module.ApiGetCandidates;
import jp.co.garsazo.facelink.api.module.ApiGetMemberList;
import jp.co.garsazo.facelink.api.module.ApiLogin;
import jp.co.garsazo.facelink.api.module.ApiPutAttendance;

/**
 * ApiResponseBase's checks and the Responses' fallbacks, on answers written here (the server
 * stand-in's answers: ApiModulesTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ApiResponseTest {

    @Test
    public void okNeedsCodeZeroAndStatus200() {
        // The body is the same in both lines and only the status differs, so code 0 on its own is
        // not enough: status 200 is required too.
        assertTrue(new ApiResponseBase(200, "{\"code\":0,\"message\":\"\"}").responseIsOK());
        assertFalse(new ApiResponseBase(500, "{\"code\":0,\"message\":\"\"}").responseIsOK());

        // Code 1 is the session-out case: it is not OK, but isSessionOut is true and the message
        // is still read. Code -1 is an ordinary error and is not session-out.
        ApiResponseBase sessionOut = new ApiResponseBase(200, "{\"code\":1,\"message\":\"out\"}");
        assertFalse(sessionOut.responseIsOK());
        assertTrue(sessionOut.isSessionOut());
        assertEquals("out", sessionOut.message);
        assertFalse(new ApiResponseBase(200, "{\"code\":-1,\"message\":\"ng\"}").isSessionOut());
    }

    @Test
    public void missingOrBadCodeAndMessage() {
        // With an empty object, code falls back to -1 and message to "", so a missing code reads
        // as an error and never as success.
        ApiResponseBase missing = new ApiResponseBase(200, "{}");
        assertEquals(-1, missing.code);
        assertEquals("", missing.message);
        assertFalse(missing.responseIsOK());

        // A code that is a string and not a number also gives -1.
        ApiResponseBase bad = new ApiResponseBase(200, "{\"code\":\"zero\"}");
        assertEquals(-1, bad.code);
        assertFalse(bad.responseIsOK());
    }

    @Test
    public void bodyNotJson() {
        // For a 502 HTML page the status is kept, but message stays null rather than "". That null
        // is how a body that failed to parse differs from one with a missing key.
        ApiGetMemberList.Response members = new ApiGetMemberList.Response(502, "<html>Bad Gateway</html>");
        assertEquals(502, members.status);
        assertFalse(members.responseIsOK());
        assertNull(members.message);
        // prepare did not run either
        assertNull(members.memberList);
        // An empty body leaves candidates null in the same way.
        assertNull(new ApiGetCandidates.Response(502, "").candidates);
        // not JSON is not OK, even with status 200
        assertFalse(new ApiResponseBase(200, "<html>OK</html>").responseIsOK());
    }

    @Test
    public void errorsWithoutData() {
        // For a code -1 login the message is read, but session, which sits under data, stays null.
        ApiLogin.Response login = new ApiLogin.Response(200, "{\"code\":-1,\"message\":\"ng\"}");
        assertFalse(login.responseIsOK());
        assertEquals("ng", login.message);
        assertNull(login.session);

        String sessionOut = "{\"code\":1,\"message\":\"out\"}";
        // On session-out, transactionKey stays null but candidates is an empty list and not null,
        // so callers can loop over it without a check.
        ApiGetCandidates.Response candidates = new ApiGetCandidates.Response(200, sessionOut);
        assertTrue(candidates.isSessionOut());
        assertNull(candidates.transactionKey);
        assertTrue(candidates.candidates.isEmpty());
        ApiPutAttendance.Response attendance = new ApiPutAttendance.Response(200, sessionOut);
        assertTrue(attendance.isSessionOut());
        assertEquals("out", attendance.message);
    }

    @Test
    public void memberListSkipsNonObjects() {
        // Only the first data element is an object; the string, the null and the number are
        // dropped, which leaves size 1.
        ApiGetMemberList.Response response = new ApiGetMemberList.Response(200,
                "{\"code\":0,\"message\":\"\",\"data\":[{\"user_code\":\"A001\",\"last_name\":\"佐藤\"},"
                        + " \"A002\", null, 3]}");
        assertEquals(1, response.memberList.size());
        ApiItemMemberList only = response.memberList.get(0);
        assertEquals("A001", only.userCode);
        assertEquals("佐藤", only.lastName);
        // missing keys give ""
        assertEquals("", only.firstName);
        assertEquals("", only.userId);

        // "data" not a list: empty
        assertTrue(new ApiGetMemberList.Response(200, "{\"code\":0,\"data\":{}}").memberList.isEmpty());
    }

    @Test
    public void candidatesAddNonObjectsAsEmpty() {
        // Here a non-object is kept as an item with null names and confidence 0, so the list keeps
        // all 3 positions, unlike the member list.
        ApiGetCandidates.Response response = new ApiGetCandidates.Response(200,
                "{\"code\":0,\"message\":\"\",\"data\":{\"key\":\"k1\",\"trunsuction_key\":\"t1\",\"candidates\":"
                        + "[{\"user_code\":\"A010\",\"confidence\":0.75}, \"A011\", {\"user_code\":\"A012\"}]}}");
        assertEquals("k1", response.key);
        assertEquals("t1", response.transactionKey);
        assertEquals(3, response.candidates.size());
        assertEquals(0.75, response.candidates.get(0).confidence, 0);
        ApiItemCandidates empty = response.candidates.get(1);
        assertNull(empty.userCode);
        assertNull(empty.lastName);
        assertEquals(0.0, empty.confidence, 0);
        // missing confidence gives 0
        assertEquals("A012", response.candidates.get(2).userCode);
        assertEquals(0.0, response.candidates.get(2).confidence, 0);

        // no "candidates": empty, keys missing give ""
        ApiGetCandidates.Response none = new ApiGetCandidates.Response(200, "{\"code\":0,\"data\":{}}");
        // An empty data object gives no candidates, and key falls back to "" rather than null.
        assertTrue(none.candidates.isEmpty());
        assertEquals("", none.key);
    }

    @Test
    public void loginWithoutApplication() {
        // Data without the application fields: session is read, and revision_no and url stay null.
        ApiLogin.Response response = new ApiLogin.Response(200,
                "{\"code\":0,\"message\":\"\",\"data\":{\"school_id\":\"1\",\"session\":\"s1\",\"user_id\":\"9001\"}}");
        assertTrue(response.responseIsOK());
        assertEquals("s1", response.session);
        assertNull(response.revision_no);
        assertNull(response.url);
    }

    @Test
    public void attendanceMissingGivesEmpty() {
        // An empty data object gives attendance "" rather than null, and the response is still OK.
        ApiPutAttendance.Response response = new ApiPutAttendance.Response(200, "{\"code\":0,\"data\":{}}");
        assertTrue(response.responseIsOK());
        assertEquals("", response.attendance);
    }
}
