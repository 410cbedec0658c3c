// Stand-in backend: the calls that several parts of the app share (locations and the crop catalogue).
package com.jalvilio.standin;

import static com.jalvilio.standin.StandInServer.ok;
import static com.jalvilio.standin.StandInServer.where;

class Shared {
    Shared(StandInServer s) {
        s.on("states", r -> ok(s.list("states", r.lang())));
        s.on("destrict", r -> ok(where(s.list("districts", r.lang()), "state_id", r.param("district_state"))));
        s.on("tehsil", r -> ok(where(s.list("tehsils", r.lang()), "district_id", r.param("districtid"))));
        s.on("croplist", r -> ok(s.list("crops", r.lang())));
        s.on("EtrandingCrops", r -> ok(s.list("crops", r.lang())));
    }
}
