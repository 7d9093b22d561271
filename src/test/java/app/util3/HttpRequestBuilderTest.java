/*
 * Sends one GET and one POST through HttpRequestBuilder to a local server and checks the method
 * the server saw and what each side received. The server's state map supplies the answer for the
 * config route and records the value the POST sets. Result collects each request's callbacks, and
 * the test waits until both have called onFinish before asserting.
 */
package app.util3;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.service.ApiService;
import app.usercenter.ApiConfig;
import core.Waits;
import server.LocalServer;

/** HttpRequestBuilder through the ApiService the start registers: getFrom sends a GET, postTo a POST. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestBuilderTest {

    private LocalServer server;

    @Before
    public void startServer() {
        server = LocalServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void getFromSendsAGetAndPostToAPost() throws Exception {
        // Seeds the config answer that the GET reads back as its model.
        server.state.put("pullUpConfig", new JSONObject().put("userLabelAnchor", "npVideo"));
        Result get = new Result();
        Result post = new Result();
        HttpRequestBuilder.getFrom(ApiConfig.getBaseUrl(), "Home/PullUpAppConfigConfig2").putParam("appId", "a1").send(get);
        HttpRequestBuilder.postTo(ApiConfig.getBaseUrl(), "Home/SetMemberFlag").putParam("type", 2).putParam("value", "v")
                .send(post);
        // finished is a Boolean so that null means onFinish has not run yet; both requests finish
        // asynchronously, hence the wait on each.
        Waits.until(() -> get.finished != null && post.finished != null);

        assertEquals("GET", server.last("Home/PullUpAppConfigConfig2").method);
        assertEquals("npVideo", get.model.getString("userLabelAnchor"));
        assertEquals("POST", server.last("Home/SetMemberFlag").method);
        // The server stored the posted value under memberFlag2.
        assertEquals("v", server.state.get("memberFlag2"));
    }

    /**
     * Records the parsed model and the finish flag; getClazz gives the builder the type to parse
     * the answer into, here a JSONObject.
     */
    private static final class Result implements ApiService.ApiCallback<JSONObject> {
        JSONObject model;
        Boolean finished;

        @Override
        public void onError(String errorMsg) {
        }

        @Override
        public void onSuccess(JSONObject model) {
            this.model = model;
        }

        @Override
        public void onFinish(boolean success) {
            finished = success;
        }

        @Override
        public Class<JSONObject> getClazz() {
            return JSONObject.class;
        }
    }
}
