// Stand-in for the host platform: the metainfo service over the host data.
package ru.weldalix.metainfo.server.spi;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.springframework.stereotype.Component;

import ru.weldalix.host.HostData;
import ru.weldalix.metainfo.server.MetainfoService;
import ru.weldalix.metainfo.shared.ClassFqn;
import ru.weldalix.metainfo.shared.elements.Catalog;
import ru.weldalix.metainfo.shared.elements.MetaClass;

@Component
public class MetainfoServiceBean implements MetainfoService
{
    @Inject
    private HostData data;

    @Override
    public Collection<Catalog> getCatalogs(@Nullable Predicate<Catalog> filter)
    {
        return new ArrayList<>(Collections2.filter(data.getCatalogs(), filter == null ? Predicates.alwaysTrue() : filter));
    }

    @Override
    public Catalog getCatalog(String code)
    {
        return getCatalogs(catalog -> catalog.getCode().equals(code)).stream().findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No catalog " + code));
    }

    /**
     * The items of a catalog form the class whose id is the catalog's code.
     */
    public MetaClass getMetaClass(ClassFqn fqn)
    {
        return new MetaClass(!getCatalogs(catalog -> catalog.getCode().equals(fqn.getId())).isEmpty());
    }
}
