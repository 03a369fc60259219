/*
 * Runs each call of the users client, the cars client and the session wrapper once, in order, and
 * prints the replies. The user is added first so that the later login check, change and listing
 * can find it, and it is deleted last.
 */
import javax.ws.rs.core.Form;
import org.springframework.mock.web.MockHttpSession;
import rest.RestClientCars;
import rest.RestClientUsers;
import wrk.Session;

public class Example {

    public static void main(String[] args) {
        RestClientUsers users = new RestClientUsers();
        // The form carries the three fields the users service reads when adding: username,
        // password and solde.
        System.out.println(users.addUser(new Form().param("username", "alice").param("password", "secret").param("solde", "100")));
        System.out.println(users.checkLogin("alice", "secret"));
        // The new solde comes first and the username second.
        System.out.println(users.modifyUser(12.5, "alice"));
        System.out.println(users.getUsers());
        System.out.println(users.deleteUser("alice"));
        users.close();

        RestClientCars cars = new RestClientCars();
        System.out.println(cars.addMembre());
        System.out.println(cars.modifyCar());
        System.out.println(cars.getCar());
        System.out.println(cars.deleteCar());
        cars.close();

        // A Spring MockHttpSession lets the session wrapper run without a servlet container.
        Session session = new Session(new MockHttpSession());
        session.setSession("username", "alice");
        System.out.println(session.getSession("username"));
        session.destroySession();
    }
}
