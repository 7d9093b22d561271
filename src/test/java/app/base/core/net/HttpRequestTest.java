/*
 * Each test fires requests at the local server with HttpRequest.forGet or forPost, a base from
 * ApiConfig.resolve and chained putParam calls, then waits until every Result has seen onFinished.
 * Result stores what each callback got, so the checks read the model, failure text and success
 * flag alongside what the server recorded.
 */
package app.base.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.usercenter.ApiConfig;
import core.Waits;
import server.LocalServer;

/** HttpRequest: GET puts the params in the query, POST in a JSON body; the server's envelope decides success. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    private LocalServer server;

    private String base;

    @Before
    public void startServer() {
        server = LocalServer.start();
        // The requests go wherever ApiConfig.resolve points this base, and the server's recorded
        // requests show they reach it.
        base = ApiConfig.resolve("https://web.app.example/");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void getSendsTheQueryAndPostTheBody() throws Exception {
        server.state.put("pullUpConfig", new JSONObject().put("userLabelAnchor", "npVideo"));
        Result get = new Result();
        Result post = new Result();
        HttpRequest.forGet(base, "Home/PullUpAppConfigConfig2").putParam("appId", "a1").execute(get);
        // Worked example: type 1 and value "u1|Tom" go in the JSON body, and the server stores the
        // value under memberFlag1.
        HttpRequest.forPost(base, "Home/SetMemberFlag").putParam("type", 1).putParam("value", "u1|Tom").execute(post);
        Waits.until(() -> get.finished != null && post.finished != null);

        assertEquals("GET", server.last("Home/PullUpAppConfigConfig2").method);
        assertEquals("a1", server.last("Home/PullUpAppConfigConfig2").query.get("appId"));
        assertEquals("npVideo", get.model.getString("userLabelAnchor"));
        assertEquals("POST", server.last("Home/SetMemberFlag").method);
        assertEquals("u1|Tom", server.state.get("memberFlag1"));
        assertEquals(Boolean.TRUE, post.finished);
    }

    @Test
    public void aFailedStatusGoesToOnFailure() throws Exception {
        Result post = new Result();
        // Without a value the server refuses, so onFailure gets its message, the model stays null
        // and onFinished reports false.
        HttpRequest.forPost(base, "Home/SetMemberFlag").putParam("type", 1).execute(post);
        // A "statuscode" refusal with no "error" text fails too.
        server.route("GET", "Home/Refused", request -> new JSONObject().put("statuscode", 1));
        Result refused = new Result();
        HttpRequest.forGet(base, "Home/Refused").execute(refused);
        Waits.until(() -> post.finished != null && refused.finished != null);

        assertEquals("type and value required", post.failure);
        assertNull(post.model);
        assertEquals(Boolean.FALSE, post.finished);
        // A refusal with no error text still reaches onFailure, with an empty message.
        assertEquals("", refused.failure);
        assertEquals(Boolean.FALSE, refused.finished);
    }

    private static final class Result extends HttpRequest.JsonResponseListener<JSONObject> {
        JSONObject model;
        String failure;
        /**
         * Boxed so null means onFinished has not run yet, which the waits poll for.
         */
        Boolean finished;

        Result() {
            // The class passed up is the type the response model is parsed into.
            super(JSONObject.class);
        }

        @Override
        public void onSuccess(JSONObject model) {
            this.model = model;
        }

        @Override
        public void onFailure(String errorMsg) {
            failure = errorMsg;
        }

        @Override
        public void onFinished(boolean success) {
            finished = success;
        }
    }
}
