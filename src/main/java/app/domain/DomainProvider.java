package app.domain;

import java.util.List;

/**
 * Supplies the domain sets the app may use, in order of preference.
 */
public interface DomainProvider {
    List<Domain> getDomainConfigs();
}
