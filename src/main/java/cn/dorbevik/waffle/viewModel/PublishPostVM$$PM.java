package cn.dorbevik.waffle.viewModel;

import android.net.Uri;

import cn.dorbevik.waffle.item.ImageUpload;
import cn.dorbevik.waffle.viewModel.itemVMs.PublishImageItemVM$$IPM;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robobinding.g.af;
import org.robobinding.g.q;
import org.robobinding.g.x;
import org.robobinding.i.m;
import org.robobinding.i.u;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.l.c.p;

/**
 * Binding adapter that exposes PublishPostVM's properties, the image list and its event methods to
 * the layout by name; each name must match a getter, setter or method on the view model.
 */
public class PublishPostVM$$PM extends org.robobinding.presentationmodel.a_2
{
    final PublishPostVM viewModel;

    public PublishPostVM$$PM(final PublishPostVM presentationModel) {
        super(presentationModel);
        this.viewModel = presentationModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Every name the layout binds as a plain property has to appear here; a name missing from
        // this set cannot be bound even if tryToCreateProperty handles it.
        return u.a(new String[]{"artistFeed", "characterId", "contentType", "feedType", "hint", "imageSize", "leftActionEnabled", "leftActionResId", "link", "linkMode", "loading", "login", "rightActionEnabled", "rightActionResId", "stickerList", "syncWeibo", "text", "title", "userId", "voteMode"});
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // imageList is bound as a data set, not a plain property, so its items get their own item
        // view models.
        return u.a(new String[]{"imageList"});
    }

    @Override
    public Set<org.robobinding.e.f> eventMethods() {
        // Each event method is listed with its exact parameter types; tryToCreateFunction matches
        // on the same name and types, so the two lists must change together.
        return u.a(new org.robobinding.e.f[]{this.a("publishPost"), this.a("imageClicked", p.class), this.a("getSticker"), this.a("deleteImage", ImageUpload.class), this.a("selectCharacter"), this.a("getCharacterList"), this.a("onLoginFailed"), this.a("addImage", Uri.class), this.a("rightAction"), this.a("leftAction"), this.a("publish")});
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // Derived properties are refreshed when their source changes. For example, setContentType
        // fires "contentType", which also refreshes linkMode, hint and voteMode; setFeedType fires
        // "feedType", which refreshes artistFeed.
        final Map dependencies = m.a();
        dependencies.put("linkMode", u.a(new String[]{"contentType"}));
        dependencies.put("hint", u.a(new String[]{"contentType"}));
        dependencies.put("voteMode", u.a(new String[]{"contentType"}));
        dependencies.put("artistFeed", u.a(new String[]{"feedType"}));
        return dependencies;
    }

    @Override
    public af tryToCreateProperty(final String propertyName) {
        af property;
        if (propertyName.equals("rightActionResId")) {
            // The two flags after the name mark whether the property can be read and whether it
            // can be written; read-only entries implement only b().
            final x descriptor = this.a(Integer.class, propertyName, true, true);
            property = new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(final Object value) {
                    this.writeValue((Integer)value);
                }
                
                @Override
                public Object b() {
                    return this.readValue();
                }
                
                public Integer readValue() {
                    return PublishPostVM$$PM.this.viewModel.getRightActionResId();
                }
                
                public void writeValue(final Integer rightActionResId) {
                    PublishPostVM$$PM.this.viewModel.setRightActionResId(rightActionResId);
                }
            });
        }
        else if (propertyName.equals("imageSize")) {
            // Read-only because it is derived from the image list; it is recounted on each read,
            // skipping placeholders.
            final x descriptor = this.a(Integer.class, propertyName, true, false);
            property = new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                @Override
                public Object b() {
                    return this.readValue();
                }
                
                public Integer readValue() {
                    return PublishPostVM$$PM.this.viewModel.getImageSize();
                }
            });
        }
        else if (propertyName.equals("loading")) {
            final x descriptor = this.a(Boolean.class, propertyName, true, true);
            property = new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(final Object value) {
                    this.writeValue((Boolean)value);
                }
                
                @Override
                public Object b() {
                    return this.readValue();
                }
                
                public Boolean readValue() {
                    return PublishPostVM$$PM.this.viewModel.isLoading();
                }
                
                public void writeValue(final Boolean loading) {
                    PublishPostVM$$PM.this.viewModel.setLoading(loading);
                }
            });
        }
        else if (propertyName.equals("feedType")) {
            final x descriptor = this.a(Integer.class, propertyName, true, true);
            property = new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(final Object value) {
                    this.writeValue((Integer)value);
                }
                
                @Override
                public Object b() {
                    return this.readValue();
                }
                
                public Integer readValue() {
                    return PublishPostVM$$PM.this.viewModel.getFeedType();
                }
                
                public void writeValue(final Integer feedType) {
                    PublishPostVM$$PM.this.viewModel.setFeedType(feedType);
                }
            });
        }
        else if (propertyName.equals("characterId")) {
            // Write-only: the view model has no getter for characterId, so only the setter is
            // wired up.
            final x descriptor = this.a(String.class, propertyName, false, true);
            property = new af(this, descriptor, new org.robobinding.g.b_2<String>(descriptor) {
                @Override
                public void a(final String characterId) {
                    PublishPostVM$$PM.this.viewModel.setCharacterId(characterId);
                }
            });
        }
        else if (propertyName.equals("hint")) {
            // Read-only; the value is a string resource id chosen from contentType.
            final x descriptor = this.a(Integer.class, propertyName, true, false);
            property = new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                @Override
                public Object b() {
                    return this.readValue();
                }
                
                public Integer readValue() {
                    return PublishPostVM$$PM.this.viewModel.getHint();
                }
            });
        }
        else if (propertyName.equals("rightActionEnabled")) {
            final x descriptor = this.a(Boolean.class, propertyName, true, true);
            property = new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(final Object value) {
                    this.writeValue((Boolean)value);
                }
                
                @Override
                public Object b() {
                    return this.readValue();
                }
                
                public Boolean readValue() {
                    return PublishPostVM$$PM.this.viewModel.getRightActionEnabled();
                }
                
                public void writeValue(final Boolean rightActionEnabled) {
                    PublishPostVM$$PM.this.viewModel.setRightActionEnabled(rightActionEnabled);
                }
            });
        }
        else if (propertyName.equals("voteMode")) {
            final x descriptor = this.a(Boolean.class, propertyName, true, false);
            property = new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                @Override
                public Object b() {
                    return this.readValue();
                }
                
                public Boolean readValue() {
                    return PublishPostVM$$PM.this.viewModel.isVoteMode();
                }
            });
        }
        else if (propertyName.equals("syncWeibo")) {
            final x descriptor = this.a(Boolean.class, propertyName, true, true);
            property = new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(final Object value) {
                    this.writeValue((Boolean)value);
                }
                
                @Override
                public Object b() {
                    return this.readValue();
                }
                
                public Boolean readValue() {
                    return PublishPostVM$$PM.this.viewModel.isSyncWeibo();
                }
                
                public void writeValue(final Boolean syncWeibo) {
                    PublishPostVM$$PM.this.viewModel.setSyncWeibo(syncWeibo);
                }
            });
        }
        else if (propertyName.equals("stickerList")) {
            // Read-only; it returns the view model's own list, which getSticker clears and refills
            // in place.
            final x descriptor = this.a(List.class, propertyName, true, false);
            property = new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                @Override
                public Object b() {
                    return this.readValue();
                }
                
                public List readValue() {
                    return PublishPostVM$$PM.this.viewModel.getStickerList();
                }
            });
        }
        else if (propertyName.equals("leftActionEnabled")) {
            final x descriptor = this.a(Boolean.class, propertyName, true, true);
            property = new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(final Object value) {
                    this.writeValue((Boolean)value);
                }
                
                @Override
                public Object b() {
                    return this.readValue();
                }
                
                public Boolean readValue() {
                    return PublishPostVM$$PM.this.viewModel.getLeftActionEnabled();
                }
                
                public void writeValue(final Boolean leftActionEnabled) {
                    PublishPostVM$$PM.this.viewModel.setLeftActionEnabled(leftActionEnabled);
                }
            });
        }
        else if (propertyName.equals("login")) {
            final x descriptor = this.a(Boolean.class, propertyName, true, false);
            property = new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                @Override
                public Object b() {
                    return this.readValue();
                }
                
                public Boolean readValue() {
                    return PublishPostVM$$PM.this.viewModel.isLogin();
                }
            });
        }
        else if (propertyName.equals("text")) {
            final x descriptor = this.a(String.class, propertyName, true, true);
            property = new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(final Object value) {
                    this.writeValue((String)value);
                }
                
                @Override
                public Object b() {
                    return this.readValue();
                }
                
                public String readValue() {
                    return PublishPostVM$$PM.this.viewModel.getText();
                }
                
                public void writeValue(final String text) {
                    PublishPostVM$$PM.this.viewModel.setText(text);
                }
            });
        }
        else if (propertyName.equals("artistFeed")) {
            final x descriptor = this.a(Boolean.class, propertyName, true, false);
            property = new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                @Override
                public Object b() {
                    return this.readValue();
                }
                
                public Boolean readValue() {
                    return PublishPostVM$$PM.this.viewModel.isArtistFeed();
                }
            });
        }
        else if (propertyName.equals("link")) {
            final x descriptor = this.a(String.class, propertyName, true, true);
            property = new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(final Object value) {
                    this.writeValue((String)value);
                }
                
                @Override
                public Object b() {
                    return this.readValue();
                }
                
                public String readValue() {
                    return PublishPostVM$$PM.this.viewModel.getLink();
                }
                
                public void writeValue(final String link) {
                    PublishPostVM$$PM.this.viewModel.setLink(link);
                }
            });
        }
        else if (propertyName.equals("linkMode")) {
            final x descriptor = this.a(Boolean.class, propertyName, true, false);
            property = new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                @Override
                public Object b() {
                    return this.readValue();
                }
                
                public Boolean readValue() {
                    return PublishPostVM$$PM.this.viewModel.isLinkMode();
                }
            });
        }
        else if (propertyName.equals("title")) {
            final x descriptor = this.a(String.class, propertyName, true, true);
            property = new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(final Object value) {
                    this.writeValue((String)value);
                }
                
                @Override
                public Object b() {
                    return this.readValue();
                }
                
                public String readValue() {
                    return PublishPostVM$$PM.this.viewModel.getTitle();
                }
                
                public void writeValue(final String title) {
                    PublishPostVM$$PM.this.viewModel.setTitle(title);
                }
            });
        }
        else if (propertyName.equals("leftActionResId")) {
            final x descriptor = this.a(Integer.class, propertyName, true, true);
            property = new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(final Object value) {
                    this.writeValue((Integer)value);
                }
                
                @Override
                public Object b() {
                    return this.readValue();
                }
                
                public Integer readValue() {
                    return PublishPostVM$$PM.this.viewModel.getLeftActionResId();
                }
                
                public void writeValue(final Integer leftActionResId) {
                    PublishPostVM$$PM.this.viewModel.setLeftActionResId(leftActionResId);
                }
            });
        }
        else if (propertyName.equals("userId")) {
            final x descriptor = this.a(String.class, propertyName, true, true);
            property = new af(this, descriptor, new org.robobinding.g.b_2(descriptor) {
                @Override
                public void a(final Object value) {
                    this.writeValue((String)value);
                }
                
                @Override
                public Object b() {
                    return this.readValue();
                }
                
                public String readValue() {
                    return PublishPostVM$$PM.this.viewModel.getUserId();
                }
                
                public void writeValue(final String userId) {
                    PublishPostVM$$PM.this.viewModel.setUserId(userId);
                }
            });
        }
        else if (propertyName.equals("contentType")) {
            // Write-only; the layout sets contentType, and reads go through linkMode, voteMode and
            // hint instead.
            final x descriptor = this.a(Integer.class, propertyName, false, true);
            property = new af(this, descriptor, new org.robobinding.g.b_2<Integer>(descriptor) {
                @Override
                public void a(final Integer contentType) {
                    PublishPostVM$$PM.this.viewModel.setContentType(contentType);
                }
            });
        }
        else {
            property = null;
        }
        return property;
    }

    @Override
    public org.robobinding.g.e_2 tryToCreateDataSetProperty(final String propertyName) {
        org.robobinding.g.e_2 dataSetProperty;
        if (propertyName.equals("imageList")) {
            // Wraps the same f instance that the view model mutates in addImage and deleteImage.
            final x descriptor = this.a(org.robobinding.itempresentationmodel.f.class, propertyName);
            final org.robobinding.g.b_2 valueModel = new org.robobinding.g.b_2(descriptor) {
                @Override
                public Object b() {
                    return this.readValue();
                }
                
                public org.robobinding.itempresentationmodel.f readValue() {
                    return PublishPostVM$$PM.this.viewModel.getImageList();
                }
            };
            final org.robobinding.itempresentationmodel.h itemFactory = new org.robobinding.itempresentationmodel.h() {
                @Override
                public RefreshableItemPresentationModel a(final int itemViewType) {
                    return new PublishImageItemVM$$IPM(PublishPostVM$$PM.this.viewModel.createPublishImageItemVM());
                }
            };
            dataSetProperty = new org.robobinding.g.e_2(this, descriptor, new q(itemFactory, valueModel), org.robobinding.a.c_2.YES);
        }
        else {
            dataSetProperty = null;
        }
        return dataSetProperty;
    }

    @Override
    public org.robobinding.e.a_2 tryToCreateFunction(final org.robobinding.e.f eventMethod) {
        return eventMethod.equals(this.a("publishPost")) ? new org.robobinding.e.a_2() {
            @Override
            public Object a(final Object... array) {
                PublishPostVM$$PM.this.viewModel.publishPost();
                return null;
            }
        } : (eventMethod.equals(this.a("imageClicked", p.class)) ? new org.robobinding.e.a_2() {
            @Override
            public Object a(final Object... array) {
                PublishPostVM$$PM.this.viewModel.imageClicked((p)array[0]);
                return null;
            }
        } : (eventMethod.equals(this.a("getSticker")) ? new org.robobinding.e.a_2() {
            @Override
            public Object a(final Object... array) {
                PublishPostVM$$PM.this.viewModel.getSticker();
                return null;
            }
        } : (eventMethod.equals(this.a("deleteImage", ImageUpload.class)) ? new org.robobinding.e.a_2() {
            @Override
            public Object a(final Object... array) {
                PublishPostVM$$PM.this.viewModel.deleteImage((ImageUpload)array[0]);
                return null;
            }
        } : (eventMethod.equals(this.a("selectCharacter")) ? new org.robobinding.e.a_2() {
            @Override
            public Object a(final Object... array) {
                PublishPostVM$$PM.this.viewModel.selectCharacter();
                return null;
            }
        } : (eventMethod.equals(this.a("getCharacterList")) ? new org.robobinding.e.a_2() {
            @Override
            public Object a(final Object... array) {
                PublishPostVM$$PM.this.viewModel.getCharacterList();
                return null;
            }
        } : (eventMethod.equals(this.a("onLoginFailed")) ? new org.robobinding.e.a_2() {
            @Override
            public Object a(final Object... array) {
                PublishPostVM$$PM.this.viewModel.onLoginFailed();
                return null;
            }
        } : (eventMethod.equals(this.a("addImage", Uri.class)) ? new org.robobinding.e.a_2() {
            @Override
            public Object a(final Object... array) {
                PublishPostVM$$PM.this.viewModel.addImage((Uri)array[0]);
                return null;
            }
        } : (eventMethod.equals(this.a("rightAction")) ? new org.robobinding.e.a_2() {
            @Override
            public Object a(final Object... array) {
                PublishPostVM$$PM.this.viewModel.rightAction();
                return null;
            }
        } : (eventMethod.equals(this.a("leftAction")) ? new org.robobinding.e.a_2() {
            @Override
            public Object a(final Object... array) {
                PublishPostVM$$PM.this.viewModel.leftAction();
                return null;
            }
        } : (eventMethod.equals(this.a("publish")) ? new org.robobinding.e.a_2() {
            @Override
            public Object a(final Object... array) {
                PublishPostVM$$PM.this.viewModel.publish();
                return null;
            }
        } : null))))))))));
    }
}
