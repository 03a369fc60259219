/*
 * Calls a remote user service through one shared JAX-RS client, built in the constructor with a
 * base target ending in db. Each method derives a new target for its operation, attaches a query
 * parameter or a URL-encoded form body, and returns the XML response as a String. The shared
 * client stays open until close is called.
 */
package rest;

import javax.ws.rs.ClientErrorException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.MediaType;

public class RestClientUsers {

    private WebTarget webTarget;
    private Client client;
    /**
     * The users.uri system property, read once at class load, replaces the default base address.
     */
    private static final String BASE_URI_USERS = System.getProperty("users.uri", "https://f1manager.example/java_F1Manager_RESTSRV_User/webresources");

    public RestClientUsers() {
        client = ClientBuilder.newClient();
        webTarget = client.target(BASE_URI_USERS).path("db");
    }

    public String deleteUser(String pkToDelete) throws ClientErrorException {
    WebTarget resource = webTarget;
    try {
        resource = resource.path("DeleteUser");
        // A null key leaves the query parameter out, so the DELETE goes to DeleteUser with no
        // pkToDelete.
        if (pkToDelete != null) {
            resource = resource.queryParam("pkToDelete", pkToDelete);
        }
        return resource.request("application/xml").delete(String.class);
    } catch (Exception e) {
        e.printStackTrace();
        throw e;
    }
}

public String modifyUser(double solde, String username) throws ClientErrorException {
    WebTarget resource = webTarget;
    try {
        resource = resource.path("ModifyUser");
        
        Form form = new Form();
        form.param("username1", username);
        // The balance is sent as Double text: 150.5 becomes "150.5" and 100 becomes "100.0".
        form.param("solde1", String.valueOf(solde));
        
        Entity<Form> entity = Entity.entity(form, MediaType.APPLICATION_FORM_URLENCODED_TYPE);
        return resource.request("application/xml").put(entity, String.class);
    } catch (Exception e) {
        e.printStackTrace();
        throw e;
    }
}
    
    
    public String getUsers() throws ClientErrorException {
        WebTarget resource = webTarget;
        resource = resource.path("GetUsers");
        return resource.request("application/xml").get(String.class);
    }
    
     /**
      * The caller supplies every field name and value, and the form is sent as the URL-encoded
      * POST body.
      */
     public String addUser(Form form) throws ClientErrorException {
    WebTarget resource = webTarget;
    
    resource = resource.path("AddUser");
    
    Entity<Form> entity = Entity.entity(form, MediaType.APPLICATION_FORM_URLENCODED_TYPE);
    
    return resource.request(MediaType.APPLICATION_XML).post(entity, String.class);
}
     
     public String checkLogin(String username, String password) throws ClientErrorException {
    WebTarget resource = webTarget;
    
    resource = resource.path("CheckLogin");
    
    Form form = new Form();
    // The credentials go as form fields in the POST body, not as query parameters in the URL.
    form.param("username", username);
    form.param("password", password);
    
    Entity<Form> entity = Entity.entity(form, MediaType.APPLICATION_FORM_URLENCODED_TYPE);
    
    return resource.request(MediaType.APPLICATION_XML).post(entity, String.class);
}
    

    /**
     * Releases the client shared by every method.
     */
    public void close() {
        client.close();
    }
    
}
