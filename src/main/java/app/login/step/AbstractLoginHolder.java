package app.login.step;

public abstract class AbstractLoginHolder {
}
