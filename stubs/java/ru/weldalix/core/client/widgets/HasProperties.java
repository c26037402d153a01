// Stand-in for the host platform: widgets that hold properties, a caption and a value each.
package ru.weldalix.core.client.widgets;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import ru.weldalix.core.client.widgets.id.DebugIdBuilder.HasDebugId;

public interface HasProperties
{
    void add(Property<?> property);

    class Property<T> extends HasDebugId
    {
        private final Caption caption = new Caption();
        @Nullable
        private final Object valueWidget;
        private T value;

        public Property()
        {
            this(null);
        }

        public Property(@Nullable Object valueWidget)
        {
            this.valueWidget = valueWidget;
        }

        public void setCaption(String text)
        {
            caption.text = text;
        }

        public Caption getCaptionWidget()
        {
            return caption;
        }

        @Nullable
        public Object getValueWidget()
        {
            return valueWidget;
        }

        public T getValue()
        {
            return value;
        }

        public void setValue(T value)
        {
            this.value = value;
        }
    }

    class Caption
    {
        private String text;
        private final List<String> styles = new ArrayList<>();

        public Caption asWidget()
        {
            return this;
        }

        public void addStyleName(String style)
        {
            styles.add(style);
        }

        public List<String> getStyles()
        {
            return styles;
        }

        @Override
        public String toString()
        {
            return text;
        }
    }

    /**
     * A titled panel that lists the properties added to it.
     */
    class Panel extends HasDebugId implements HasProperties
    {
        private String title;
        private final List<Property<?>> properties = new ArrayList<>();

        @Override
        public void add(Property<?> property)
        {
            properties.add(property);
        }

        public List<Property<?>> getProperties()
        {
            return properties;
        }

        public String getTitle()
        {
            return title;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }
    }
}
