package app.gson;

import com.google.gson.reflect.TypeToken;

public final class JsonTypeToken extends TypeToken {}
