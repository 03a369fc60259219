/*
 * Checks that Session stores and reads attributes on the HttpSession it wraps, gives null for a
 * name that was never set, sets a thirty-minute idle timeout and invalidates the session when
 * destroyed.
 */
package wrk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

public class SessionTest {

    @Test
    public void keepsValuesForThirtyIdleMinutesUntilDestroyed() {
        MockHttpSession httpSession = new MockHttpSession();
        Session session = new Session(httpSession);
        session.setSession("username", "alice");
        assertEquals("alice", session.getSession("username"));
        assertNull(session.getSession("never set"));
        // The interval is counted in seconds, so thirty minutes is 1800.
        assertEquals(30 * 60, httpSession.getMaxInactiveInterval());
        session.destroySession();
        assertTrue(httpSession.isInvalid());
    }
}
