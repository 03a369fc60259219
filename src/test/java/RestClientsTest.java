/*
 * Starts the in-memory cars and users services once for the whole class on ports 18084 and 18085,
 * then points the two clients at them and checks each client call against the XML or the HTTP
 * status those services give. The services keep their state until the process ends, so one test's
 * users and cars are still there in the next test.
 */
import static org.junit.Assert.*;

import javax.ws.rs.ClientErrorException;
import javax.ws.rs.core.Form;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import rest.RestClientCars;
import rest.RestClientUsers;

public class RestClientsTest {
    private static RestClientCars cars;
    private static RestClientUsers users;

    @BeforeClass
    public static void start() {
        Services.start(new CarsService(), 18084);
        Services.start(new UsersService(), 18085);
        // These URIs name the ports started above, under the /webresources root path the services
        // are deployed on.
        System.setProperty("cars.uri", "http://localhost:18084/webresources");
        System.setProperty("users.uri", "http://localhost:18085/webresources");
        cars = new RestClientCars();
        users = new RestClientUsers();
    }

    @AfterClass
    public static void close() {
        cars.close();
        users.close();
    }

    /**
     * Every user gets the password "secret", which the login checks below rely on.
     */
    private static String addUser(String username, String solde) {
        return users.addUser(new Form().param("username", username).param("password", "secret").param("solde", solde));
    }

    @Test
    public void addedUserLogsInWithItsPasswordOnlyAndItsNameCannotBeTakenAgain() {
        addUser("alice", "100");
        assertTrue(users.checkLogin("alice", "secret").contains("true"));
        assertTrue(users.checkLogin("alice", "wrong").contains("false"));
        // The users service rejects a name it already holds with BadRequestException, so the
        // status is 400 even though the solde differs.
        assertEquals(400, assertThrows(ClientErrorException.class, () -> addUser("alice", "0")).getResponse().getStatus());
    }

    @Test
    public void changedSoldeIsListedAndDeletedUserIsGone() {
        // Each test uses its own username because users added by the other tests stay in the
        // service, and JUnit does not promise an order of tests.
        addUser("bob", "10");
        users.modifyUser(12.5, "bob");
        // The check uses contains and not equals because other tests' users, such as alice, may
        // also be listed; the solde 12.5 is stored as a double and written out as "12.5".
        assertTrue(users.getUsers().contains("<username>bob</username><solde>12.5</solde>"));
        users.deleteUser("bob");
        assertFalse(users.getUsers().contains("bob"));
    }

    @Test
    public void unknownUserCannotBeChangedOrDeleted() {
        // The users service throws NotFoundException for a name it does not hold, and
        // ClientErrorException covers that 404.
        assertThrows(ClientErrorException.class, () -> users.modifyUser(1, "nobody"));
        assertThrows(ClientErrorException.class, () -> users.deleteUser("nobody"));
    }

    @Test
    public void addedCarIsChangedListedAndDeletedThenNoneIsLeftToDelete() {
        cars.addMembre();
        cars.modifyCar();
        // Only this test adds cars, so the list is exact: the first car gets id 1 and level 1, and
        // modifyCar raises the newest car's level to 2.
        assertEquals("<cars><car><id>1</id><level>2</level></car></cars>", cars.getCar());
        cars.deleteCar();
        assertEquals("<cars></cars>", cars.getCar());
        // With no car left, the service's newest() throws NotFoundException, which gives 404.
        assertEquals(404, assertThrows(ClientErrorException.class, cars::deleteCar).getResponse().getStatus());
    }
}
