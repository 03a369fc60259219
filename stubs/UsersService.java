// Stand-in for the users service: holds its users in memory and answers the calls of rest.RestClientUsers.

import java.util.LinkedHashMap;
import java.util.Map;
import javax.ws.rs.*;

@Path("db")
@Produces("application/xml")
public class UsersService {
    private final Map<String, String> passwords = new LinkedHashMap<>();
    private final Map<String, Double> soldes = new LinkedHashMap<>();

    @POST
    @Path("AddUser")
    public synchronized String addUser(@FormParam("username") String username, @FormParam("password") String password,
            @FormParam("solde") double solde) {
        if (username == null || username.isEmpty() || passwords.containsKey(username)) {
            throw new BadRequestException();
        }
        passwords.put(username, password);
        soldes.put(username, solde);
        return toXml(username);
    }

    @GET
    @Path("GetUsers")
    public synchronized String getUsers() {
        StringBuilder xml = new StringBuilder("<users>");
        for (String username : soldes.keySet()) {
            xml.append(toXml(username));
        }
        return xml.append("</users>").toString();
    }

    @POST
    @Path("CheckLogin")
    public synchronized String checkLogin(@FormParam("username") String username, @FormParam("password") String password) {
        return "<login>" + (password != null && password.equals(passwords.get(username))) + "</login>";
    }

    @PUT
    @Path("ModifyUser")
    public synchronized String modifyUser(@FormParam("username1") String username, @FormParam("solde1") double solde) {
        known(username);
        soldes.put(username, solde);
        return toXml(username);
    }

    @DELETE
    @Path("DeleteUser")
    public synchronized String deleteUser(@QueryParam("pkToDelete") String username) {
        known(username);
        String xml = toXml(username);
        passwords.remove(username);
        soldes.remove(username);
        return xml;
    }

    private void known(String username) {
        if (!passwords.containsKey(username)) {
            throw new NotFoundException();
        }
    }

    private String toXml(String username) {
        return "<user><username>" + username + "</username><solde>" + soldes.get(username) + "</solde></user>";
    }
}
