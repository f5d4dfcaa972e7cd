package do2.if2.if2.int2;

/**
  * Stand-in for the sign-in SDK (a sign-in service, not rebuilt here): the app's init data, a its
  * name and b its icon address.
 */
public class f {
    public String a;
    public String b;
}
