package clubs.zerotwo.com.miclubapp;

import static org.junit.Assert.assertFalse;

import clubs.zerotwo.com.miclubapp.net.ClubServiceClient;
import clubs.zerotwo.com.miclubapp.net.ClubServiceClient_;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubserver.StandInClubServer;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs each test against the stand-in club server on 127.0.0.1, with the app pointed at it and
 * ClubServiceClient made as the app makes it. Answers are written per test; JSON is written with
 * single quotes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInServerTest {

    /**
     * A fresh folder per test, so answers written by one test never reach the next.
     */
    @Rule
    public TemporaryFolder answers = new TemporaryFolder();

    protected StandInClubServer server;
    protected ClubApplication app;
    protected ClubServiceClient client;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port; getPort reports the one chosen.
        server = new StandInClubServer(0, answers.getRoot().toPath()).start();
        // Set before the app and client are obtained below, and cleared again in stopServer.
        System.setProperty("club.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        // Every test starts with a token answer; answering "gettoken" again replaces it.
        answer("gettoken", "[{'Token':'tk1'}]");
        app = (ClubApplication) RuntimeEnvironment.getApplication();
        client = ClubServiceClient_.getInstance_(app);
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so the next test never sees this test's port.
        System.clearProperty("club.baseUrl");
    }

    /**
     * Every apostrophe becomes a double quote, including one meant as text inside a value.
     */
    protected static String json(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    /** The server answers action with status true and data. */
    protected void answer(String action, String data) throws IOException {
        write(action, "{'status':true,'message':'ok','data':" + data + "}");
    }

    /** The server answers action with status false and message. */
    protected void refuse(String action, String message) throws IOException {
        // message is pasted in unescaped, so it must hold no quote or apostrophe.
        write(action, "{'status':false,'message':'" + message + "','data':null}");
    }

    protected void write(String action, String body) throws IOException {
        // One file per action, named action plus ".json"; writing again replaces the earlier
        // answer.
        Files.write(answers.getRoot().toPath().resolve(action + ".json"), json(body).getBytes("UTF-8"));
    }

    /** Stores a signed-in member, as login does. */
    protected ClubMember signIn(String idMember) {
        ClubMember member = new ClubMember();
        member.idMember = idMember;
        member.memberName = "Ana";
        app.getContext().writeMemberInfo(member);
        return member;
    }

    /** The parameters of the last request for action. */
    protected Map<String, String> sent(String action) {
        List<Map<String, String>> requests = server.requests(action);
        // Fails with the action's name rather than an index error when nothing was sent.
        assertFalse("no request for " + action, requests.isEmpty());
        // When the action was sent several times, only the last request is returned.
        return requests.get(requests.size() - 1);
    }
}
