/*
 * Stand-in for the WeChat sign-in SDK (a sign-in service is not rebuilt here): its authorization request.
 */
package app.auth.model;

public class AuthRequest {
    /** The scope asked for. */
    public String value;
    /** The state the app gets back with the answer. */
    public String type;
}
