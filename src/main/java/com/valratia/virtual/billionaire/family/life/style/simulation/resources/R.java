package com.valratia.virtual.billionaire.family.life.style.simulation.resources;

public final class R {

    private R() {
        // hide
    }

    public static final class xml {
        public static final int network_security_config = 2131296256;

        private xml() {
            // hide
        }
    }
}
