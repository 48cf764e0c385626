/*
 * Stand-ins for the two outside services the app calls by a fixed address, answered from the
 * seed's data on this server: ip-api.com's GET json (IPApiService.getJson) under /ip-api/, and
 * restcountries.com's GET v2/all (RestCountriesService.getCountries) under /restcountries/. Both
 * keep only the fields asked for, as the services do.
 */
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class OutsideRoutes {
    private OutsideRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        s.open("GET", "/ip-api/json", req -> ipApi(store, req));
        s.open("GET", "/restcountries/v2/all", req -> {
            JsonArray out = new JsonArray();
            store.seed.getAsJsonArray("countries").forEach(c -> out.add(fields(c.getAsJsonObject(), req.list("fields"))));
            return Reply.ok(out);
        });
    }

    /** The geolocation of the caller's address (or of the seed's default for addresses it doesn't list). */
    private static Reply ipApi(Store store, Req req) {
        JsonObject table = store.seed.getAsJsonObject("ip_geo");
        JsonElement found = table.get(req.remoteIp);
        JsonObject geo = (found != null ? found : table.get("default")).getAsJsonObject().deepCopy();
        geo.addProperty("status", "success");
        geo.addProperty("query", req.remoteIp);
        return Reply.ok(fields(geo, req.list("fields")));
    }

    private static JsonObject fields(JsonObject record, List<String> wanted) {
        if (wanted.isEmpty()) return record.deepCopy();
        JsonObject out = new JsonObject();
        wanted.forEach(f -> {
            if (record.has(f)) out.add(f, record.get(f).deepCopy());
        });
        return out;
    }
}
