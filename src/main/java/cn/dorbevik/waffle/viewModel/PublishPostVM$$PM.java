/*
 * Connects PublishPostVM to RoboBinding so that layout bindings can read and write its state and
 * call its actions. The framework first learns what exists from the name sets, the event
 * descriptors and the dependency map. It then asks tryToCreateProperty, tryToCreateDataSetProperty
 * or tryToCreateFunction for each name or descriptor, and each of those returns null for anything
 * it does not know. Every accessor and function built here closes over the single viewModel field
 * and forwards straight to it, so nothing is cached. A new bindable member has to be added both to
 * the matching name set and to the matching if-chain or conditional.
 */
package cn.dorbevik.waffle.viewModel;

import android.net.Uri;

import cn.dorbevik.waffle.item.ImageUpload;
import cn.dorbevik.waffle.viewModel.itemVMs.PublishImageItemVM$$IPM;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robobinding.property.SimpleProperty;
import org.robobinding.property.ObservableDataSet;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.util.Maps;
import org.robobinding.util.Sets;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.widget.adapterview.ItemClickEvent;

public class PublishPostVM$$PM extends org.robobinding.presentationmodel.AbstractPresentationModelObject
{
    /**
     * The one view model that every anonymous accessor and function below reads from and writes
     * to; values always come live from its getters.
     */
    final PublishPostVM viewModel;

    public PublishPostVM$$PM(final PublishPostVM presentationModel) {
        // The same object goes to the superclass and into a typed field, so the accessors can call
        // PublishPostVM methods without casting.
        super(presentationModel);
        this.viewModel = presentationModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Scalar property names the binding may request, each with a branch in
        // tryToCreateProperty; characterId and contentType are in the set even though they can
        // only be written, and login is read through isLogin.
        return Sets.newHashSet(new String[]{"artistFeed", "characterId", "contentType", "feedType", "hint", "imageSize", "leftActionEnabled", "leftActionResId", "link", "linkMode", "loading", "login", "rightActionEnabled", "rightActionResId", "stickerList", "syncWeibo", "text", "title", "userId", "voteMode"});
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // imageList is kept out of the scalar names because it is built as a data set whose
        // elements each get their own item presentation model.
        return Sets.newHashSet(new String[]{"imageList"});
    }

    @Override
    public Set<org.robobinding.function.MethodDescriptor> eventMethods() {
        // Each descriptor is a method name plus its parameter types, for example addImage with one
        // Uri; tryToCreateFunction compares against descriptors built the same way, so the name
        // and parameter classes here must match that chain exactly or the event finds no function.
        return Sets.newHashSet(new org.robobinding.function.MethodDescriptor[]{this.createMethodDescriptor("publishPost"), this.createMethodDescriptor("imageClicked", ItemClickEvent.class), this.createMethodDescriptor("getSticker"), this.createMethodDescriptor("deleteImage", ImageUpload.class), this.createMethodDescriptor("selectCharacter"), this.createMethodDescriptor("getCharacterList"), this.createMethodDescriptor("onLoginFailed"), this.createMethodDescriptor("addImage", Uri.class), this.createMethodDescriptor("rightAction"), this.createMethodDescriptor("leftAction"), this.createMethodDescriptor("publish")});
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // Keys are derived properties and values are what they are computed from, so a change
        // notice for contentType also refreshes linkMode, hint and voteMode, and a change of
        // feedType refreshes artistFeed; this matches the DependsOnStateOf annotations on those
        // getters.
        final Map dependencies = Maps.newHashMap();
        dependencies.put("linkMode", Sets.newHashSet(new String[]{"contentType"}));
        dependencies.put("hint", Sets.newHashSet(new String[]{"contentType"}));
        dependencies.put("voteMode", Sets.newHashSet(new String[]{"contentType"}));
        dependencies.put("artistFeed", Sets.newHashSet(new String[]{"feedType"}));
        return dependencies;
    }

    @Override
    public SimpleProperty tryToCreateProperty(final String propertyName) {
        // Compares the requested name against each known property in turn; read-write entries
        // override setValue(Object) and cast the incoming value, so a value of the wrong type ends
        // in a ClassCastException.
        SimpleProperty property;
        if (propertyName.equals("rightActionResId")) {
            // The two flags after the name mark whether the property can be read and whether it
            // can be written; read-only entries implement only getValue.
            final PropertyDescriptor descriptor = this.createPropertyDescriptor(Integer.class, propertyName, true, true);
            // rightActionResId is both read and written through the view model's getter and setter
            // for the right action icon.
            property = new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(final Object value) {
                    this.writeValue((Integer)value);
                }
                
                @Override
                public Object getValue() {
                    return this.readValue();
                }
                
                public Integer readValue() {
                    return viewModel.getRightActionResId();
                }
                
                public void writeValue(final Integer rightActionResId) {
                    viewModel.setRightActionResId(rightActionResId);
                }
            });
        }
        else if (propertyName.equals("imageSize")) {
            // imageSize is read-only and recomputed by getImageSize on every read by counting the
            // real images, with the add placeholder left out; it is not stored anywhere.
            final PropertyDescriptor descriptor = this.createPropertyDescriptor(Integer.class, propertyName, true, false);
            property = new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public Object getValue() {
                    return this.readValue();
                }
                
                public Integer readValue() {
                    return viewModel.getImageSize();
                }
            });
        }
        else if (propertyName.equals("loading")) {
            // loading is switched on and off by the view model around each network call, and the
            // binding can also write it.
            final PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, true);
            property = new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(final Object value) {
                    this.writeValue((Boolean)value);
                }
                
                @Override
                public Object getValue() {
                    return this.readValue();
                }
                
                public Boolean readValue() {
                    return viewModel.isLoading();
                }
                
                public void writeValue(final Boolean loading) {
                    viewModel.setLoading(loading);
                }
            });
        }
        else if (propertyName.equals("feedType")) {
            // Writing feedType also sets the screen title for the values 1 and 2, and through the
            // dependency map it refreshes artistFeed.
            final PropertyDescriptor descriptor = this.createPropertyDescriptor(Integer.class, propertyName, true, true);
            property = new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(final Object value) {
                    this.writeValue((Integer)value);
                }
                
                @Override
                public Object getValue() {
                    return this.readValue();
                }
                
                public Integer readValue() {
                    return viewModel.getFeedType();
                }
                
                public void writeValue(final Integer feedType) {
                    viewModel.setFeedType(feedType);
                }
            });
        }
        else if (propertyName.equals("characterId")) {
            // characterId is write-only: the typed AbstractGetSet<String> lets setValue take a
            // String without a cast, and because there is no getValue override it cannot be read
            // back through this property.
            final PropertyDescriptor descriptor = this.createPropertyDescriptor(String.class, propertyName, false, true);
            property = new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet<String>(descriptor) {
                @Override
                public void setValue(final String characterId) {
                    viewModel.setCharacterId(characterId);
                }
            });
        }
        else if (propertyName.equals("hint")) {
            // hint is a string resource id, and the view model chooses it from contentType on each
            // read.
            final PropertyDescriptor descriptor = this.createPropertyDescriptor(Integer.class, propertyName, true, false);
            property = new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public Object getValue() {
                    return this.readValue();
                }
                
                public Integer readValue() {
                    return viewModel.getHint();
                }
            });
        }
        else if (propertyName.equals("rightActionEnabled")) {
            // rightActionEnabled forwards both ways to the view model's enabled flag for the right
            // action.
            final PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, true);
            property = new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(final Object value) {
                    this.writeValue((Boolean)value);
                }
                
                @Override
                public Object getValue() {
                    return this.readValue();
                }
                
                public Boolean readValue() {
                    return viewModel.getRightActionEnabled();
                }
                
                public void writeValue(final Boolean rightActionEnabled) {
                    viewModel.setRightActionEnabled(rightActionEnabled);
                }
            });
        }
        else if (propertyName.equals("voteMode")) {
            // voteMode is true only while contentType equals ListDisplayType.VOTE, and it is
            // refreshed whenever contentType changes.
            final PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, false);
            property = new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public Object getValue() {
                    return this.readValue();
                }
                
                public Boolean readValue() {
                    return viewModel.isVoteMode();
                }
            });
        }
        else if (propertyName.equals("syncWeibo")) {
            // syncWeibo is bound both ways, and its current value is copied into every publish
            // request the view model builds.
            final PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, true);
            property = new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(final Object value) {
                    this.writeValue((Boolean)value);
                }
                
                @Override
                public Object getValue() {
                    return this.readValue();
                }
                
                public Boolean readValue() {
                    return viewModel.isSyncWeibo();
                }
                
                public void writeValue(final Boolean syncWeibo) {
                    viewModel.setSyncWeibo(syncWeibo);
                }
            });
        }
        else if (propertyName.equals("stickerList")) {
            // The descriptor uses the raw List type; the value read is the view model's own
            // sticker list instance, which getSticker clears and refills in place instead of
            // replacing.
            final PropertyDescriptor descriptor = this.createPropertyDescriptor(List.class, propertyName, true, false);
            property = new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public Object getValue() {
                    return this.readValue();
                }
                
                public List readValue() {
                    return viewModel.getStickerList();
                }
            });
        }
        else if (propertyName.equals("leftActionEnabled")) {
            // leftActionEnabled forwards both ways to the view model's enabled flag for the left
            // action.
            final PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, true);
            property = new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(final Object value) {
                    this.writeValue((Boolean)value);
                }
                
                @Override
                public Object getValue() {
                    return this.readValue();
                }
                
                public Boolean readValue() {
                    return viewModel.getLeftActionEnabled();
                }
                
                public void writeValue(final Boolean leftActionEnabled) {
                    viewModel.setLeftActionEnabled(leftActionEnabled);
                }
            });
        }
        else if (propertyName.equals("login")) {
            // login is read-only here and comes from isLogin on the view model.
            final PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, false);
            property = new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public Object getValue() {
                    return this.readValue();
                }
                
                public Boolean readValue() {
                    return viewModel.isLogin();
                }
            });
        }
        else if (propertyName.equals("text")) {
            // text is the post body; it is bound both ways and read again by publishPost when the
            // request is built.
            final PropertyDescriptor descriptor = this.createPropertyDescriptor(String.class, propertyName, true, true);
            property = new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(final Object value) {
                    this.writeValue((String)value);
                }
                
                @Override
                public Object getValue() {
                    return this.readValue();
                }
                
                public String readValue() {
                    return viewModel.getText();
                }
                
                public void writeValue(final String text) {
                    viewModel.setText(text);
                }
            });
        }
        else if (propertyName.equals("artistFeed")) {
            // artistFeed is true only when feedType is 1.
            final PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, false);
            property = new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public Object getValue() {
                    return this.readValue();
                }
                
                public Boolean readValue() {
                    return viewModel.isArtistFeed();
                }
            });
        }
        else if (propertyName.equals("link")) {
            // link is bound both ways and becomes the LinkInfo of a post when the view is in link
            // mode.
            final PropertyDescriptor descriptor = this.createPropertyDescriptor(String.class, propertyName, true, true);
            property = new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(final Object value) {
                    this.writeValue((String)value);
                }
                
                @Override
                public Object getValue() {
                    return this.readValue();
                }
                
                public String readValue() {
                    return viewModel.getLink();
                }
                
                public void writeValue(final String link) {
                    viewModel.setLink(link);
                }
            });
        }
        else if (propertyName.equals("linkMode")) {
            // linkMode is true only while contentType equals ListDisplayType.LINK; the view model
            // uses it to decide how many images may be added and which request to send.
            final PropertyDescriptor descriptor = this.createPropertyDescriptor(Boolean.class, propertyName, true, false);
            property = new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public Object getValue() {
                    return this.readValue();
                }
                
                public Boolean readValue() {
                    return viewModel.isLinkMode();
                }
            });
        }
        else if (propertyName.equals("title")) {
            // title is written by setFeedType as well as by the binding.
            final PropertyDescriptor descriptor = this.createPropertyDescriptor(String.class, propertyName, true, true);
            property = new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(final Object value) {
                    this.writeValue((String)value);
                }
                
                @Override
                public Object getValue() {
                    return this.readValue();
                }
                
                public String readValue() {
                    return viewModel.getTitle();
                }
                
                public void writeValue(final String title) {
                    viewModel.setTitle(title);
                }
            });
        }
        else if (propertyName.equals("leftActionResId")) {
            // leftActionResId is set to the back icon when the view model is constructed.
            final PropertyDescriptor descriptor = this.createPropertyDescriptor(Integer.class, propertyName, true, true);
            property = new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(final Object value) {
                    this.writeValue((Integer)value);
                }
                
                @Override
                public Object getValue() {
                    return this.readValue();
                }
                
                public Integer readValue() {
                    return viewModel.getLeftActionResId();
                }
                
                public void writeValue(final Integer leftActionResId) {
                    viewModel.setLeftActionResId(leftActionResId);
                }
            });
        }
        else if (propertyName.equals("userId")) {
            // userId is sent with the sticker list request and with posts whose feedType is 2.
            final PropertyDescriptor descriptor = this.createPropertyDescriptor(String.class, propertyName, true, true);
            property = new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public void setValue(final Object value) {
                    this.writeValue((String)value);
                }
                
                @Override
                public Object getValue() {
                    return this.readValue();
                }
                
                public String readValue() {
                    return viewModel.getUserId();
                }
                
                public void writeValue(final String userId) {
                    viewModel.setUserId(userId);
                }
            });
        }
        else if (propertyName.equals("contentType")) {
            // contentType is write-only; setContentType notifies "contentType", and that notice is
            // what makes linkMode, hint and voteMode refresh.
            final PropertyDescriptor descriptor = this.createPropertyDescriptor(Integer.class, propertyName, false, true);
            property = new SimpleProperty(this, descriptor, new org.robobinding.property.AbstractGetSet<Integer>(descriptor) {
                @Override
                public void setValue(final Integer contentType) {
                    viewModel.setContentType(contentType);
                }
            });
        }
        else {
            // Any name not matched above produces no property.
            property = null;
        }
        return property;
    }

    @Override
    public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(final String propertyName) {
        org.robobinding.property.DataSetProperty dataSetProperty;
        if (propertyName.equals("imageList")) {
            // The descriptor is typed as ListObservable, which is the type getImageList returns.
            final PropertyDescriptor descriptor = this.createDataSetPropertyDescriptor(org.robobinding.itempresentationmodel.ListObservable.class, propertyName);
            // The value model only reads the list: addImage and deleteImage change the same
            // ListObservable in place, so it is never replaced through this property.
            final org.robobinding.property.AbstractGetSet valueModel = new org.robobinding.property.AbstractGetSet(descriptor) {
                @Override
                public Object getValue() {
                    return this.readValue();
                }
                
                public org.robobinding.itempresentationmodel.ListObservable readValue() {
                    return viewModel.getImageList();
                }
            };
            // itemViewType is ignored, so every element uses one item type; each item gets a new
            // PublishImageItemVM from the view model's factory method, and that item can call back
            // into the view model that made it.
            final org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory itemFactory = new org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory() {
                @Override
                public RefreshableItemPresentationModel create(final int itemViewType) {
                    return new PublishImageItemVM$$IPM(viewModel.createPublishImageItemVM());
                }
            };
            // The data set joins the item factory to the value model, and PreInitializingViews.YES
            // is passed through as given.
            dataSetProperty = new org.robobinding.property.DataSetProperty(this, descriptor, new ObservableDataSet(itemFactory, valueModel), org.robobinding.annotation.PreInitializingViews.YES);
        }
        else {
            dataSetProperty = null;
        }
        return dataSetProperty;
    }

    @Override
    public org.robobinding.function.Function tryToCreateFunction(final org.robobinding.function.MethodDescriptor eventMethod) {
        // The conditionals are tried in order and the first descriptor that is equal wins; an
        // unknown descriptor ends in null, and every function returns null because the methods it
        // forwards to return nothing.
        return eventMethod.equals(this.createMethodDescriptor("publishPost")) ? new org.robobinding.function.Function() {
            @Override
            public Object call(final Object... array) {
                viewModel.publishPost();
                return null;
            }
        } : (eventMethod.equals(this.createMethodDescriptor("imageClicked", ItemClickEvent.class)) ? new org.robobinding.function.Function() {
            @Override
            public Object call(final Object... array) {
                // The first argument is cast to ItemClickEvent, so the caller has to pass exactly
                // one argument of that type.
                viewModel.imageClicked((ItemClickEvent)array[0]);
                return null;
            }
        } : (eventMethod.equals(this.createMethodDescriptor("getSticker")) ? new org.robobinding.function.Function() {
            @Override
            public Object call(final Object... array) {
                // getSticker is an event, not a property: it starts a network request and returns
                // nothing to the binding.
                viewModel.getSticker();
                return null;
            }
        } : (eventMethod.equals(this.createMethodDescriptor("deleteImage", ImageUpload.class)) ? new org.robobinding.function.Function() {
            @Override
            public Object call(final Object... array) {
                // The argument is cast to the ImageUpload that should be removed from the image
                // list.
                viewModel.deleteImage((ImageUpload)array[0]);
                return null;
            }
        } : (eventMethod.equals(this.createMethodDescriptor("selectCharacter")) ? new org.robobinding.function.Function() {
            @Override
            public Object call(final Object... array) {
                viewModel.selectCharacter();
                return null;
            }
        } : (eventMethod.equals(this.createMethodDescriptor("getCharacterList")) ? new org.robobinding.function.Function() {
            @Override
            public Object call(final Object... array) {
                // getCharacterList starts a request that appends to the view model's character
                // list; the binding gets no value back.
                viewModel.getCharacterList();
                return null;
            }
        } : (eventMethod.equals(this.createMethodDescriptor("onLoginFailed")) ? new org.robobinding.function.Function() {
            @Override
            public Object call(final Object... array) {
                viewModel.onLoginFailed();
                return null;
            }
        } : (eventMethod.equals(this.createMethodDescriptor("addImage", Uri.class)) ? new org.robobinding.function.Function() {
            @Override
            public Object call(final Object... array) {
                // The first argument is cast to the Uri of the chosen image, which is then added
                // in front of the placeholder.
                viewModel.addImage((Uri)array[0]);
                return null;
            }
        } : (eventMethod.equals(this.createMethodDescriptor("rightAction")) ? new org.robobinding.function.Function() {
            @Override
            public Object call(final Object... array) {
                viewModel.rightAction();
                return null;
            }
        } : (eventMethod.equals(this.createMethodDescriptor("leftAction")) ? new org.robobinding.function.Function() {
            @Override
            public Object call(final Object... array) {
                viewModel.leftAction();
                return null;
            }
        } : (eventMethod.equals(this.createMethodDescriptor("publish")) ? new org.robobinding.function.Function() {
            @Override
            public Object call(final Object... array) {
                viewModel.publish();
                return null;
            }
        } : null))))))))));
    }
}
