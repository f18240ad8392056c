package app.cli;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Properties;

public abstract class BaseParser implements CommandLineParser {
    public CommandLine commandLine;
    public List requiredOptions;
    public Options options;

    public Options getOptions() {
        return options;
    }

    public abstract String[] flatten(Options options,
                                     String[] arguments,
                                     boolean stopAtNonOption);

    public List getRequiredOptions() {
        return requiredOptions;
    }

    public CommandLine parse(Options options,
                             String[] arguments,
                             Properties properties,
                             boolean stopAtNonOption) {
        Iterator it = options.allOptions().iterator();
        while (it.hasNext()) {
            Option opt = (Option) it.next();
            opt.clearValues();
        }
        setOptions(options);

        commandLine = new CommandLine();

        boolean eatTheRest = false;
        if (arguments == null) {
            arguments = new String[0];
        }

        final String[] args = flatten(getOptions(),
                arguments, stopAtNonOption);
        final ListIterator iterator = Arrays.asList(args).listIterator();

        while (iterator.hasNext()) {
            String token = (String) iterator.next();

            if ("--".equals(token)) {
                eatTheRest = true;
            } else if ("-".equals(token)) {
                if (stopAtNonOption) {
                    eatTheRest = true;
                } else {
                    commandLine.addArg(token);
                }
            } else if (token.startsWith("-")) {
                if (stopAtNonOption && !getOptions().hasOption(token)) {
                    eatTheRest = true;
                    commandLine.addArg(token);
                } else {
                    handleOption(token, iterator);
                }
            } else {
                commandLine.addArg(token);
                if (stopAtNonOption) {
                    eatTheRest = true;
                }
            }

            if (eatTheRest) {
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();

                    if (!"--".equals(str)) {
                        commandLine.addArg(str);
                    }
                }
            }
        }

        handleProperties(properties);
        checkRequiredOptions();

        return commandLine;
    }

    @Override
    public CommandLine parse(Options options, String[] arguments, boolean stopAtNonOption) {
        return parse(options, arguments, null, stopAtNonOption);
    }

    public void checkRequiredOptions() {
        if (getRequiredOptions().size() > 0) {
            throw sneakyThrow(new RequiredOptionsMissingException(getRequiredOptions()));
        }
    }

    public void handleProperties(Properties properties) {
        if (properties == null) {
            return;
        }

        for (Enumeration e = properties.propertyNames(); e.hasMoreElements(); ) {
            String option = e.nextElement().toString();

            if (!commandLine.hasOption(option)) {
                Option opt = getOptions().getOption(option);

                String value = properties.getProperty(option);

                if (opt.hasArg()) {
                    if (opt.getValues() == null
                            || opt.getValues().length == 0) {
                        try {
                            opt.addValue(value);
                        } catch (RuntimeException exp) {
                        }
                    }

                } else if (!("yes".equalsIgnoreCase(value)
                        || "true".equalsIgnoreCase(value)
                        || "1".equalsIgnoreCase(value))) {
                    // a flag property that is not switched on is skipped
                    continue;
                }

                commandLine.addOption(opt);
            }
        }
    }

    public void setOptions(Options options) {
        this.options = options;
        this.requiredOptions = new ArrayList(options.getRequiredOptions());
    }

    public void handleOption(String arg, ListIterator iter) {
        try {
            if (!getOptions().hasOption(arg)) {
                throw new UnrecognizedOptionException("Unrecognized option: " + arg, arg);
            }

            Option opt = (Option) getOptions().getOption(arg).clone();

            if (opt.isRequired()) {
                getRequiredOptions().remove(opt.getKey());
            }

            if (getOptions().getOptionGroup(opt) != null) {
                OptionGroup group = getOptions().getOptionGroup(opt);

                if (group.isRequired()) {
                    getRequiredOptions().remove(group);
                }

                group.setSelected(opt);
            }

            if (opt.hasArg()) {
                parseOptionArgs(opt, iter);
            }

            commandLine.addOption(opt);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void parseOptionArgs(Option opt, ListIterator iter) throws MissingOptionException {
        while (iter.hasNext()) {
            String str = (String) iter.next();

            if (getOptions().hasOption(str) && str.startsWith("-")) {
                iter.previous();
                break;
            }
            try {
                opt.addValue(ArgConverter.convert(str));
            } catch (RuntimeException e) {
                iter.previous();
                break;
            }
        }

        if ((opt.getValues() == null) && !opt.hasOptionalArg()) {

            throw new MissingOptionException(opt);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
