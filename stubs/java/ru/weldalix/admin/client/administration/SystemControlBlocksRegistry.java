// Stand-in for the host platform: the control blocks of the administration page.
package ru.weldalix.admin.client.administration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;
import javax.inject.Singleton;

import ru.weldalix.core.client.mvp.BasicPresenter;
import ru.weldalix.metainfoadmin.client.attributes.InfoDisplay;

@Singleton
public class SystemControlBlocksRegistry
{
    private final List<Provider<? extends BasicPresenter<InfoDisplay>>> providers = new ArrayList<>();
    private List<BasicPresenter<InfoDisplay>> blocks;

    public void addProvider(Provider<? extends BasicPresenter<InfoDisplay>> provider)
    {
        providers.add(provider);
    }

    /**
     * The blocks, made and bound when the page first opens.
     */
    public List<BasicPresenter<InfoDisplay>> getBlocks()
    {
        if (blocks == null)
        {
            blocks = new ArrayList<>();
            for (Provider<? extends BasicPresenter<InfoDisplay>> provider : providers)
            {
                BasicPresenter<InfoDisplay> block = provider.get();
                block.bind();
                blocks.add(block);
            }
        }
        return blocks;
    }
}
