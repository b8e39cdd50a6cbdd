// Part of the server stand-in (stubs/server): the interface of a domain of routes, a file that
// registers its handlers with the router.
package stub.server;

/**
 * One domain of routes (sign-in, app session, agencies, farmers ...): a file that registers its
 * handlers with the router. Domains.all() lists every domain the server serves.
 */
interface Domain {

    void register(Router router);
}
