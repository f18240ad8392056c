package app.model;

public final class Placeholder {
}
