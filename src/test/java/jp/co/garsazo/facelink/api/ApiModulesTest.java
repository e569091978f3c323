/*
 * Drives each API module's execute against a ServerStandIn started once for the class, then parses
 * the returned status and body with that module's own Response class. The tests share state
 * through the MemberData singleton. signIn writes the school id, session, user id and school code
 * there, and the parameter builders read them back. For that reason, each test that needs a
 * session calls signIn first, which also undoes the expired session that putPersonFace leaves
 * behind. call blocks the test thread on a latch until one of the two callbacks fires, turning the
 * asynchronous execute into a plain return value.
 */
package jp.co.garsazo.facelink.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.garsazo.facelink.api.item.ApiItemCandidates;
import jp.co.garsazo.facelink.api.item.ApiItemMemberList;
import jp.co.garsazo.facelink.api.module.ApiGetCandidates;
import jp.co.garsazo.facelink.api.module.ApiGetMemberList;
import jp.co.garsazo.facelink.api.module.ApiLogin;
import jp.co.garsazo.facelink.api.module.ApiPutAttendance;
import jp.co.garsazo.facelink.api.module.ApiPutPersonFace;
import jp.co.garsazo.facelink.common.AppConsts;
import jp.co.garsazo.facelink.model.MemberData;
import jp.co.garsazo.facelink.stubs.ServerStandIn;

import okhttp3.Call;

/**
 * Job 16: each API class's execute against the server stand-in (stubs/), its answer read by its
 * own Response: success, refusal with the server's message, and session out.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiModulesTest {

    // the stand-in's data file
    private static final String ROOM_ID = "room1";
    private static final String PASSWORD = "pass1";
    private static final String SCHOOL_CODE = "1001";

    /**
     * Shared by every test. It is started in startServer before the first test and stopped in
     * stopServer after the last.
     */
    private static ServerStandIn sServer;

    @BeforeClass
    public static void startServer() throws IOException {
        // Sets facelink.api_base_url before anything reads AppConsts.API_BASE_URL.
        sServer = ServerStandIn.startAtApiBaseUrl();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    @Test
    public void login() throws Exception {
        ApiLogin.Response ok = login(PASSWORD);
        assertTrue(ok.responseIsOK());
        assertEquals("1", ok.schoolId);
        assertFalse(ok.session.isEmpty());
        assertEquals("9001", ok.user_id);
        assertEquals("3", ok.revision_no);
        // The download url is expected to be the API base url with facelink.apk appended.
        assertEquals(AppConsts.API_BASE_URL + "facelink.apk", ok.url);

        // The same room id and school code with another password is refused. The refusal keeps the
        // server's message, and code becomes RESPONSE_CODE_NG.
        ApiLogin.Response refused = login("wrong");
        assertFalse(refused.responseIsOK());
        assertEquals(AppConsts.RESPONSE_CODE_NG, refused.code);
        assertEquals(ServerStandIn.MESSAGE_LOGIN_NG, refused.message);
    }

    @Test
    public void getMemberList() throws Exception {
        // Needed first because the parameters below take the school id and user id from
        // MemberData.
        signIn();
        ApiGetMemberList.Param param = new ApiGetMemberList.Param();
        param.schoolId = MemberData.getInstance().getSchoolId();
        param.userId = MemberData.getInstance().getUserId();
        param.schoolCode = SCHOOL_CODE;
        Answer answer = call(new ApiGetMemberList(), param);
        ApiGetMemberList.Response ok = new ApiGetMemberList.Response(answer.status, answer.body);
        assertTrue(ok.responseIsOK());
        // The server's data holds 25 members; the first is checked field by field.
        assertEquals(25, ok.memberList.size());
        ApiItemMemberList first = ok.memberList.get(0);
        assertEquals("1001", first.userId);
        assertEquals("A001", first.userCode);
        assertEquals("佐藤", first.lastName);
        assertEquals("はると", first.firstNameKana);

        // An unknown school code is refused, and the Response gives an empty member list rather
        // than null.
        param.schoolCode = "0000";
        answer = call(new ApiGetMemberList(), param);
        ApiGetMemberList.Response refused = new ApiGetMemberList.Response(answer.status, answer.body);
        assertFalse(refused.responseIsOK());
        assertEquals(ServerStandIn.MESSAGE_SCHOOL_CODE_NG, refused.message);
        assertTrue(refused.memberList.isEmpty());
    }

    @Test
    public void getCandidates() throws Exception {
        signIn();
        byte[] face = {(byte) 0xFF, (byte) 0xD8, 10, 0, 13, (byte) 0xFF, (byte) 0xD9};
        // Registering this image for A010 first is what lets the search below rank A010 as the
        // best match.
        assertTrue(putPersonFace("A010", face).responseIsOK());

        ApiGetCandidates.Response ok = getCandidates(face, SCHOOL_CODE);
        assertTrue(ok.responseIsOK());
        assertFalse(ok.key.isEmpty());
        // sent empty, so the server gives a new one
        assertFalse(ok.transactionKey.isEmpty());
        ApiItemCandidates best = ok.candidates.get(0);
        assertEquals("A010", best.userCode);
        assertEquals("1010", best.userId);
        assertEquals("加藤", best.lastName);
        assertEquals(1.0, best.confidence, 0);
        // Every candidate after the first must score 0.0. With a single candidate the sub-list is
        // empty and the loop checks nothing.
        for (ApiItemCandidates other : ok.candidates.subList(1, ok.candidates.size())) {
            assertEquals(0.0, other.confidence, 0);
        }

        ApiGetCandidates.Response refused = getCandidates(face, "0000");
        assertFalse(refused.responseIsOK());
        assertEquals(ServerStandIn.MESSAGE_SCHOOL_CODE_NG, refused.message);
        assertTrue(refused.candidates.isEmpty());
    }

    @Test
    public void putAttendance() throws Exception {
        signIn();
        // Only the key and transaction key from this answer are used, to make a valid attendance
        // request.
        ApiGetCandidates.Response candidates = getCandidates(new byte[] {1, 2, 3}, SCHOOL_CODE);

        ApiPutAttendance.Response ok = putAttendance(candidates.key, candidates.transactionKey);
        assertTrue(ok.responseIsOK());
        assertEquals(AppConsts.RESPONSE_CODE_PUT_ATTENDANCE_ATTEND, ok.attendance);

        // A key the server does not know is refused without being treated as a session out.
        ApiPutAttendance.Response refused = putAttendance("unknown", candidates.transactionKey);
        assertFalse(refused.responseIsOK());
        assertFalse(refused.isSessionOut());
        assertEquals(ServerStandIn.MESSAGE_UNKNOWN_KEY, refused.message);
    }

    @Test
    public void putPersonFace() throws Exception {
        signIn();
        byte[] face = {(byte) 0xFF, (byte) 0xD8, 3, 0, (byte) 0x80, (byte) 0xFF, (byte) 0xD9};
        assertTrue(putPersonFace("A003", face).responseIsOK());
        // The server's kept copy must match the sent bytes exactly, element by element.
        assertArrayEquals(face, sServer.getKeptImage("A003"));

        ApiPutPersonFace.Response refused = putPersonFace("Z999", face);
        assertFalse(refused.responseIsOK());
        assertFalse(refused.isSessionOut());
        assertEquals(ServerStandIn.MESSAGE_UNKNOWN_MEMBER, refused.message);

        // The next request sends this session, which the server rejects as a session out.
        // MemberData keeps it until the next signIn.
        MemberData.getInstance().setSession("expired");
        ApiPutPersonFace.Response sessionOut = putPersonFace("A003", face);
        assertFalse(sessionOut.responseIsOK());
        assertTrue(sessionOut.isSessionOut());
        assertEquals(ServerStandIn.MESSAGE_SESSION_OUT, sessionOut.message);
    }

    ///////////////////////////////////////////////////////
    // calls
    ///////////////////////////////////////////////////////

    public static class Answer {
        /**
         * HTTP status code and response body as passed to onResponse.
         */
        public int status;
        public String body;
    }

    // execute, and wait for its answer on OkHttp's thread; the setting flow's login uses it too
    public static Answer call(ApiBase api, ApiParamBase param) throws InterruptedException {
        final Answer answer = new Answer();
        // A one-slot array so the anonymous callback can record the IOException; a final local
        // could not be reassigned.
        final IOException[] failure = new IOException[1];
        // A count of one, so whichever callback runs first releases the wait.
        final CountDownLatch latch = new CountDownLatch(1);
        api.execute(param, new ApiBase.ApiCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                failure[0] = e;
                latch.countDown();
            }

            @Override
            public void onResponse(int code, String response) {
                answer.status = code;
                answer.body = response;
                latch.countDown();
            }
        });
        // await returns false if no callback arrives within 20 seconds, failing the test instead
        // of hanging.
        assertTrue(latch.await(20, TimeUnit.SECONDS));
        if (failure[0] != null) {
            // A network failure is rethrown as an AssertionError wrapping the IOException, so the
            // test fails with its cause.
            throw new AssertionError(failure[0]);
        }
        // Reached only after onResponse, which must have delivered a body.
        assertNotNull(answer.body);
        return answer;
    }

    private static ApiLogin.Response login(String password) throws InterruptedException {
        ApiLogin.Param param = new ApiLogin.Param();
        param.id = ROOM_ID;
        param.pass = password;
        param.schoolCode = SCHOOL_CODE;
        Answer answer = call(new ApiLogin(), param);
        return new ApiLogin.Response(answer.status, answer.body);
    }

    // keeps what a login gives in MemberData, as the login screen does
    private static void signIn() throws InterruptedException {
        ApiLogin.Response response = login(PASSWORD);
        assertTrue(response.responseIsOK());
        MemberData.getInstance().setSchoolId(response.schoolId);
        MemberData.getInstance().setSession(response.session);
        MemberData.getInstance().setUserId(response.user_id);
        // The school code comes from the constant, not from the login response.
        MemberData.getInstance().setSchoolCode(SCHOOL_CODE);
    }

    private static ApiGetCandidates.Response getCandidates(byte[] image, String schoolCode)
            throws InterruptedException {
        ApiGetCandidates.Param param = new ApiGetCandidates.Param();
        param.schoolId = MemberData.getInstance().getSchoolId();
        // retry is an int here, while ApiPutAttendance.Param takes it as the string "0".
        param.retry = 0;
        param.image = image;
        param.transactionKey = "";
        param.schoolCode = schoolCode;
        param.userId = MemberData.getInstance().getUserId();
        Answer answer = call(new ApiGetCandidates(), param);
        return new ApiGetCandidates.Response(answer.status, answer.body);
    }

    private static ApiPutAttendance.Response putAttendance(String key, String transactionKey)
            throws InterruptedException {
        ApiPutAttendance.Param param = new ApiPutAttendance.Param();
        // The member code is fixed, so each call records attendance for the same member.
        param.userCode = "A005";
        param.key = key;
        param.retry = "0";
        param.transactionKey = transactionKey;
        param.schoolCode = SCHOOL_CODE;
        param.userId = MemberData.getInstance().getUserId();
        Answer answer = call(new ApiPutAttendance(), param);
        return new ApiPutAttendance.Response(answer.status, answer.body);
    }

    private static ApiPutPersonFace.Response putPersonFace(String userCode, byte[] image)
            throws InterruptedException {
        ApiPutPersonFace.Param param = new ApiPutPersonFace.Param();
        param.userCode = userCode;
        // The user id comes from MemberData, so the session out case uses the same user with only
        // the session changed.
        param.userId = MemberData.getInstance().getUserId();
        param.schoolCode = SCHOOL_CODE;
        param.image = image;
        Answer answer = call(new ApiPutPersonFace(), param);
        return new ApiPutPersonFace.Response(answer.status, answer.body);
    }
}
