#ifndef EITOOLKIT_TRANSPORT_H
#define EITOOLKIT_TRANSPORT_H

#include <netinet/in.h>

#include <atomic>
#include <map>
#include <mutex>
#include <string>
#include <thread>
#include <vector>

typedef std::vector<char> ByteVector;
typedef std::map<std::string, std::string> StringMap;

class PacketListener;

/**
 * Carries packets between senders and receivers on channels. A packet that arrives goes to the
 * listeners of its channel and to those of ALL.
 */
class Transport {
public:
	enum Channel { ALL = 0, DATA = 1, CONTROL = 2 };

	virtual ~Transport();
	virtual void sendPacket(Channel channel, const ByteVector& packet) = 0;
	void addPacketListener(Channel channel, PacketListener* listener);
	/** Removes the listener from every channel, once no packet is being handed to it. */
	void removePacketListener(PacketListener* listener);

protected:
	/** Hands a packet that arrived to the listeners; what one of them throws ends no delivery. */
	void deliver(Channel channel, const ByteVector& packet);

private:
	std::recursive_mutex mutex;
	std::vector<std::pair<Channel, PacketListener*>> listeners;
};

/** Base of whatever wishes to handle incoming packets; Java subclasses it through a director. */
class PacketListener {
public:
	virtual ~PacketListener();
	virtual void onPacket(Transport::Channel channel, const ByteVector& packet);
};

/**
 * UDP over IPv4, configured by the keys `address`, where packets go (by default the loopback
 * broadcast 127.255.255.255, heard by every sender and receiver on this machine), and `port`, the
 * port it binds on every interface and sends to. A datagram is one channel byte, then the packet.
 */
class UDPTransport : public Transport {
public:
	UDPTransport(const StringMap& configuration);
	~UDPTransport() override;
	void sendPacket(Channel channel, const ByteVector& packet) override;

private:
	void receive();

	int socketDescriptor;
	sockaddr_in destination;
	std::atomic<bool> running;
	std::thread receiver;
};

#endif
