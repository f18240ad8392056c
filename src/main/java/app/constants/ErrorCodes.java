package app.constants;

public class ErrorCodes {
    public static int baseCode= 40000;
    public static int secondCode = 40002;
    public static int thirdCode = 40003;
}
