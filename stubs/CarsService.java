// Stand-in for the cars service: holds its cars in memory and answers the calls of rest.RestClientCars.

import java.util.ArrayList;
import java.util.List;
import javax.ws.rs.*;

@Path("db")
public class CarsService {
    private final List<int[]> cars = new ArrayList<>();
    private int nextId = 1;

    @GET
    @Path("GetCar")
    @Produces("application/xml")
    public synchronized String getCar() {
        StringBuilder xml = new StringBuilder("<cars>");
        for (int[] car : cars) {
            xml.append(toXml(car));
        }
        return xml.append("</cars>").toString();
    }

    @POST
    @Path("AddCar")
    public synchronized String addCar() {
        int[] car = {nextId++, 1};
        cars.add(car);
        return toXml(car);
    }

    @PUT
    @Path("ModifyCar")
    public synchronized String modifyCar() {
        int[] car = newest();
        car[1]++;
        return toXml(car);
    }

    @DELETE
    @Path("DeleteCar")
    public synchronized String deleteCar() {
        newest();
        return toXml(cars.remove(cars.size() - 1));
    }

    private int[] newest() {
        if (cars.isEmpty()) {
            throw new NotFoundException();
        }
        return cars.get(cars.size() - 1);
    }

    private static String toXml(int[] car) {
        return "<car><id>" + car[0] + "</id><level>" + car[1] + "</level></car>";
    }
}
