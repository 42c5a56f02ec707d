/*
 * Backend stand-in: what the app asks for at launch.
 */
package backend;

class Start {

    static void register(Backend backend) {
        backend.on("shop_style/get", r -> Backend.ok(backend.store.getJSONObject("shop_style")));
    }
}
