package do2.if2.if2.int2;

/**
  * Stand-in for the sign-in SDK (a sign-in service, not rebuilt here): the SDK's single instance,
  * holding the init data in b_3.
 */
public class j {
    public static class a_2 {
        public static final j a = new j();
    }

    public f b_3;
}
