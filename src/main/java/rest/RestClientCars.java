/*
 * Sends one HTTP request per method to a remote car service and returns each response body as a
 * String. The constructor builds a single client and a base target ending in db, and each call
 * adds its own operation segment. Close shuts down the shared client, so it belongs after the last
 * request.
 */
package rest;

import javax.ws.rs.ClientErrorException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.WebTarget;

public class RestClientCars {

    private WebTarget webTarget;
    private Client client;
    /**
     * The cars.uri system property, read once when the class loads, overrides the built-in default
     * address.
     */
    private static final String BASE_URI = System.getProperty("cars.uri", "http://172.23.87.132:8084/F1Manager_RESTSRV_Car/webresources");

    public RestClientCars() {
        client = ClientBuilder.newClient();
        webTarget = client.target(BASE_URI).path("db");
    }

    public String getCar() throws ClientErrorException {
        WebTarget resource = webTarget;
        // WebTarget is immutable, so path returns a new target and the shared webTarget stays at
        // the db level for the other methods.
        resource = resource.path("GetCar");
        return resource.request("application/xml").get(String.class);
    }

    public String deleteCar() throws ClientErrorException {
        return webTarget.path("DeleteCar").request("application/x-www-form-urlencoded").delete(String.class);
    }

    public String addMembre() throws ClientErrorException {
        return webTarget.path("AddCar").request("application/x-www-form-urlencoded").post(null, String.class);
    }

    public String modifyCar() throws ClientErrorException {
        return webTarget.path("ModifyCar").request("application/x-www-form-urlencoded").put(null, String.class);
    }

    public void close() {
        client.close();
    }
    
}
