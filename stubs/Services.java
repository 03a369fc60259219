// Starts the stand-ins for the cars service and the users service, which run until the process is stopped.

import org.jboss.resteasy.plugins.server.sun.http.SunHttpJaxrsServer;

public class Services {

    public static void main(String[] args) {
        start(new CarsService(), 8084);
        start(new UsersService(), 8085);
    }

    public static void start(Object service, int port) {
        SunHttpJaxrsServer server = new SunHttpJaxrsServer();
        server.setPort(port);
        server.setRootResourcePath("/webresources");
        server.getDeployment().getResources().add(service);
        server.start();
    }
}
