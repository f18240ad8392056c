package app.gson;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class JsonTypeToken extends TypeToken<ArrayList<String>> {}
