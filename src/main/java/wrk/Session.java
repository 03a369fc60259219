package wrk;

import javax.servlet.http.HttpSession;

public class Session {
    private HttpSession session;

    public Session(HttpSession sess) {
        this.session = sess;
        // 30*60 seconds, so an idle session expires after 30 minutes.
        session.setMaxInactiveInterval(30*60);
    }
    
    //Récupérer la session
    public String getSession(String key) {
        // A missing key gives null. A non-String value makes the cast throw.
        return (String) session.getAttribute(key);
    }
    
    //Mettre à jour la session
    public void setSession(String key, String value) {
        session.setAttribute(key, value);
    }

    // Invalidation de la session
    public void destroySession() {
        session.invalidate();
    }
}
